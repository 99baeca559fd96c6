package d.y.b;

/** Stand-in name for kotlin.jvm.functions.Function0 (invoke). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
