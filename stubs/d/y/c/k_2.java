package d.y.c;

/** Stand-in name for kotlin.jvm.internal.Lambda, as DescriptorSupplier extends it. */
@SuppressWarnings("rawtypes")
public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
