package q.a.a;

import timber.log.Timber;

/** Stand-in name for timber.log.Timber (a = d, b = e). */
public final class d {
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }
}
