/*
 * Forwards a click on an image item to its fragment's loadInterstitialAd; owner must be an
 * ImageFragment.ImageAdapter.ViewHolder.
 */
package org.fenrevan.expression.fragment;

import android.view.View;

public final class ImageFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            // Indexes 0 and 1 act the same; any other index throws a NullPointerException on
            // click.
            if (i != 1) {
                throw null;
            }
            ((ImageFragment.ImageAdapter.ViewHolder) this.owner).adapter.fragment.loadInterstitialAd();
            return;
        }
        ((ImageFragment.ImageAdapter.ViewHolder) this.owner).adapter.fragment.loadInterstitialAd();
    }

    public ImageFragmentClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }
}
