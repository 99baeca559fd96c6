package d.y.c;

/** Stand-in name for kotlin.jvm.internal.Lambda; the constructor takes the arity. */
@SuppressWarnings("rawtypes")
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
