package d.y.b;

/** Stand-in name for kotlin.jvm.functions.Function0 whose invoke is named f. */
@SuppressWarnings("rawtypes")
public interface a extends kotlin.jvm.functions.Function0 {
    Object f();

    @Override
    default Object invoke() {
        return f();
    }
}
