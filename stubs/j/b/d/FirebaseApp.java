package j.b.d;

import android.content.Context;

/**
 * Stand-in name for com.google.firebase.FirebaseApp: a = the not-deleted check, a_4 = the
 * application context. It hands on to the real default app.
 */
public final class FirebaseApp {
    private final com.google.firebase.FirebaseApp app;
    public final Context a_4;

    private FirebaseApp(com.google.firebase.FirebaseApp app) {
        this.app = app;
        this.a_4 = app.getApplicationContext();
    }

    public static FirebaseApp getInstance() {
        return new FirebaseApp(com.google.firebase.FirebaseApp.getInstance());
    }

    /** The real app checks that it is not deleted on each getter. */
    public void a() {
        app.getName();
    }
}
