package n;

import okio.BufferedSource;

import java.io.IOException;

/** Stand-in name for okio.BufferedSource (I0 = rangeEquals, A = skip). */
public final class i_2 {
    public final BufferedSource source;

    public i_2(BufferedSource source) {
        this.source = source;
    }

    public boolean I0(long offset, j_2 bytes) throws IOException {
        return source.rangeEquals(offset, bytes.byteString);
    }

    public void A(long byteCount) throws IOException {
        source.skip(byteCount);
    }
}
