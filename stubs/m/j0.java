package m;

import okhttp3.ResponseBody;

/** Stand-in name for okhttp3.ResponseBody (c = source). */
public final class j0 {
    private final ResponseBody body;

    public j0(ResponseBody body) {
        this.body = body;
    }

    public n.i_2 c() {
        return new n.i_2(body.source());
    }

    public void close() {
        body.close();
    }
}
