package d;

/** Stand-in name for kotlin.Lazy (getValue), as the decompiled code calls it. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
