package d.y.c;

import kotlin.reflect.KClass;

/** Stand-in name for kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass). */
public final class Reflection {
    public static KClass<?> a(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
