package app.camera;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import d.Metadata;
import d.y.c.Intrinsics;
import app.ui.BitmapEditor;
import app.ui.ContextHolder;
import app.api.FcmTokenRepository;
import app.ui.PermissionUtil;
import app.ui.PreferenceReader;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0016\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\"\u0010#R\u001d\u0010\u0007\u001a\u00020\u00028F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u001d\u0010\f\u001a\u00020\b8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\u0004\u001a\u0004\b\n\u0010\u000bR\u001d\u0010\u0011\u001a\u00020\r8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u0004\u001a\u0004\b\u000f\u0010\u0010R\u001d\u0010\u0016\u001a\u00020\u00128F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0004\u001a\u0004\b\u0014\u0010\u0015R\u0019\u0010\u001c\u001a\u00020\u00178\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001bR\u001d\u0010!\u001a\u00020\u001d8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\u0004\u001a\u0004\b\u001f\u0010 \u00a8\u0006$", d2 = {"Lo/a/a/f/a;", "Landroidx/fragment/app/Fragment;", "Lo/a/a/h/f;", "Z", "Ld/g;", "y0", "()Lo/a/a/h/f;", "permissionUtil", "Lo/a/a/h/a;", "a0", "getSampleAnimationUtil", "()Lo/a/a/h/a;", "sampleAnimationUtil", "Lo/a/a/h/i;", "b0", "z0", "()Lo/a/a/h/i;", "sharedPrefUtil", "Lo/a/a/h/b;", "c0", "x0", "()Lo/a/a/h/b;", "bitmapUtils", "Lcom/google/firebase/analytics/FirebaseAnalytics;", "d0", "Lcom/google/firebase/analytics/FirebaseAnalytics;", "getFirebaseAnalytics", "()Lcom/google/firebase/analytics/FirebaseAnalytics;", "firebaseAnalytics", "Lo/a/a/c/a;", "e0", "getApiService", "()Lo/a/a/c/a;", "apiService", "<init>", "()V", "app_release"}, mv = {1, 1, 15})
public class ServiceFragment extends Fragment {
    public final Lazy permissionUtil = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PermissionUtilFactory(this, null, null));
    public final Lazy<ContextHolder> animationUtil = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnimationUtilFactory(this, null, null));
    private final Lazy sharedPrefUtil = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedPrefUtilFactory(this, null, null));
    private final Lazy bitmapUtils = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BitmapUtilsFactory(this, null, null));
    public final FirebaseAnalytics firebaseAnalytics;

    {
        // Lazily creates the shared FirebaseAnalytics instance (double-checked locking).
        if (j.b.d.j.b.a.a == null) {
            synchronized (j.b.d.j.b.a.b) {
                if (j.b.d.j.b.a.a == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    j.b.d.j.b.a.a = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics analytics = j.b.d.j.b.a.a;
        Intrinsics.c(analytics);
        firebaseAnalytics = analytics;
    }

    public final Lazy<FcmTokenRepository> apiService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApiServiceFactory(this, null, null));

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Hook for subclasses; does nothing by default.
    public void clearViewCache() {
    }

    public final BitmapEditor getBitmapUtils() {
        return (BitmapEditor) this.bitmapUtils.getValue();
    }

    public final PermissionUtil getPermissionUtil() {
        return (PermissionUtil) this.permissionUtil.getValue();
    }

    public final PreferenceReader getSharedPrefUtil() {
        return (PreferenceReader) this.sharedPrefUtil.getValue();
    }
}
