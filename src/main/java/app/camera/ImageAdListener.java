/*
 * Ad callback listener for the image screen. Errors are only logged, and C() calls e() on the
 * fragment's interstitialAdView field. The other callbacks do nothing.
 */
package app.camera;

import d.y.c.j_2;

import org.fenrevan.expression.fragment.ImageFragment;

import timber.log.Timber;

public final class ImageAdListener extends j.b.b.b.a.c {

    public final ImageFragment fragment;

    public ImageAdListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void s(j.b.b.b.a.m_2 adError) {
        j_2.e(adError, "adError");

        Timber.e("LLL " + adError);
    }

    @Override
    public void C() {
        j.b.b.b.a.l_2 interstitialAdView = this.fragment.interstitialAdView;
        if (interstitialAdView != null) {
            interstitialAdView.e();
        } else {
            // If that field is unset, the call goes to j_2.k and then a throw, which aborts the
            // callback.
            j_2.k("interstitialAdView");
            throw null;
        }
    }

    @Override
    public void E() {}

    @Override
    public void c() {}

    @Override
    public void l() {}

    @Override
    public void z() {}
}
