package h.s;

/** Stand-in name for androidx.navigation.NavArgs. */
public interface e extends androidx.navigation.NavArgs {
}
