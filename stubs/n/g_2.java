package n;

import okio.Buffer;

/** Stand-in name for okio.Buffer (G = readByteString). */
public final class g_2 {
    public final Buffer buffer = new Buffer();

    public j_2 G() {
        return new j_2(buffer.readByteString());
    }
}
