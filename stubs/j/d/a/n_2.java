package j.d.a;

/** Stand-in name for com.squareup.moshi.JsonDataException (the real one is final). */
public final class n_2 extends RuntimeException {
    public n_2(String message) {
        super(message);
    }
}
