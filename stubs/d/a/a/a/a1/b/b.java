package d.a.a.a.a1.b;

/**
 * Stand-in name for kotlin-reflect's callable descriptor, as DescriptorSupplier reads it:
 * M = dispatch receiver parameter, T = extension receiver parameter. Its caller hands it in.
 */
public interface b {
    /**
     * Only the two receiver getters are declared here, whereas kotlin-reflect's descriptor has
     * many more members.
     */
    h0 M();

    h0 T();
}
