package d.y.c;

/** Second stand-in name for kotlin.jvm.internal.Intrinsics: the logic is in Intrinsics. */
public class j_2 extends Intrinsics {
}
