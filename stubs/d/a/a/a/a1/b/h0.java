package d.a.a.a.a1.b;

/** Stand-in name for kotlin-reflect's receiver parameter descriptor. */
public interface h0 {
}
