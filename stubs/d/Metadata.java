package d;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in name for kotlin.Metadata as the decompiled code carries it (d1, d2, mv). The real one
 * makes the Kotlin compiler read the Java class that carries it as a Kotlin class, and fail.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    /**
     * kotlin.Metadata also declares k, xs, pn and xi, but only d1, d2 and mv exist here.
     */
    String[] d1() default {};

    String[] d2() default {};

    int[] mv() default {};
}
