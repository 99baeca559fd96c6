/*
 * Handles interstitial ad events for CameraFragment: C calls e() on the fragment's interstitial ad
 * view, s logs the ad error through Timber, and the other overridden events do nothing.
 */
package app.camera;

import org.fenrevan.expression.fragment.CameraFragment;

import d.y.c.Intrinsics;

import timber.log.Timber;

public final class InterstitialAdCallback extends j.b.b.b.a.c {
    public final CameraFragment fragment;

    public InterstitialAdCallback(CameraFragment cameraFragment) {
        super();
        this.fragment = cameraFragment;
    }

    @Override
    public void C() {
        // The fragment's ad view must be assigned before this event fires, or throw null ends the
        // call with a NullPointerException.
        j.b.b.b.a.l_2 interstitialAd = this.fragment.interstitialAdView;
        if (interstitialAd != null) {
            interstitialAd.e();
        } else {
            Intrinsics.k("interstitialAdView");
            throw null;
        }
    }

    @Override
    public void l() {
    }

    @Override
    public void c() {
    }

    @Override
    public void E() {
    }

    @Override
    public void z() {
    }

    @Override
    public void s(j.b.b.b.a.m_2 adError) {
        Intrinsics.e(adError, "adError");
        Timber.e("LLL " + adError);
    }
}
