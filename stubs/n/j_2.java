package n;

import okio.ByteString;

/** Stand-in name for okio.ByteString (j = decodeHex, C = size). */
public final class j_2 {
    public final ByteString byteString;

    public j_2(ByteString byteString) {
        this.byteString = byteString;
    }

    public static j_2 j(String hex) {
        return new j_2(ByteString.decodeHex(hex));
    }

    public int C() {
        return byteString.size();
    }
}
