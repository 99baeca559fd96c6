package d;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in name for kotlin.Metadata as the decompiled code carries it (d1, d2, mv). */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    String[] d1() default {};

    String[] d2() default {};

    int[] mv() default {};
}
