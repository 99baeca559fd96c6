package o.b.b.n;

/** Stand-in name for Koin's org.koin.core.qualifier.Qualifier. */
public interface a extends org.koin.core.qualifier.Qualifier {
}
