package d.y.c;

/** Second stand-in name for kotlin.jvm.internal.Ref.ObjectRef: the holder is u. */
public class ObjectRef<T> extends u<T> {
}
