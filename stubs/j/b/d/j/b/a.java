package j.b.d.j.b;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Stand-in name for the holder of the shared FirebaseAnalytics (a) and its lock (b). */
public final class a {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
