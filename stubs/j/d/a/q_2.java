package j.d.a;

/** Stand-in name for Moshi's JsonReader, holding its Token enum as b. */
public final class q_2 {
    public enum b {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }
}
