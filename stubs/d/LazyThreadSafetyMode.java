package d;

/** Stand-in name for kotlin.LazyThreadSafetyMode; j.b.b.c.a.q1 maps it to the real one. */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
