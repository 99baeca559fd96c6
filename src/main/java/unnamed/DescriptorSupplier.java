/*
 * Returns one of two h0 values from an owner of type d.a.a.a.a1.b.b: index 0 gives its M() result,
 * index 1 its T() result.
 */
package unnamed;

import d.a.a.a.a1.b.h0;
import d.y.c.j_2;
import d.y.c.k_2;

public final class DescriptorSupplier extends k_2 implements d.y.b.a {
    public final int index;
    public final Object owner;

    @Override
    public final Object f() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            h0 descriptor = ((d.a.a.a.a1.b.b) this.owner).T();
            // A null result goes to j_2.j() and then throw null, so f never returns null; an index
            // other than 0 or 1 also throws a NullPointerException.
            if (descriptor == null) {
                j_2.j();
                throw null;
            }
            return descriptor;
        }
        h0 descriptor = ((d.a.a.a.a1.b.b) this.owner).M();
        if (descriptor == null) {
            j_2.j();
            throw null;
        }
        return descriptor;
    }

    public DescriptorSupplier(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
