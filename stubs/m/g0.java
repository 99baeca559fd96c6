package m;

/** Stand-in name for okhttp3.RequestBody, joined to the real one. */
public abstract class g0 extends okhttp3.RequestBody {
}
