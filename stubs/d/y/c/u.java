package d.y.c;

/** Stand-in name for kotlin.jvm.internal.Ref.ObjectRef (element = f); the real one is final. */
public class u<T> {
    public T f;
}
