package j.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

/**
 * Stand-in for the ad SDK's InterstitialAd (an ad service is not rebuilt): loading reports C()
 * on the main thread; e() (show) only records and logs that it was shown.
 */
public final class l_2 {
    private final c listener;
    public int shown;

    public l_2(Context context, c listener) {
        this.listener = listener;
    }

    public void load() {
        // load always reports C() and never s(), and it requests no ad, whereas a real ad load can
        // fail.
        new Handler(Looper.getMainLooper()).post(listener::C);
    }

    public void e() {
        shown++;
        Timber.d("Interstitial shown");
    }
}
