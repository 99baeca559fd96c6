package j.b.b.c;

import d.Lazy;
import d.LazyThreadSafetyMode;
import d.y.b.Function0;

/** Stand-in name for kotlin.LazyKt (q1 = lazy(mode, initializer)). */
public final class a {
    public static <T> Lazy<T> q1(LazyThreadSafetyMode mode, Function0<T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
