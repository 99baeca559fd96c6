package d.y.c;

/** Second stand-in name for kotlin.jvm.internal.Lambda: the logic is in Lambda. */
public abstract class k_2 extends Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
