package m;

import okio.BufferedSink;

import java.io.IOException;

/** Stand-in name for the RequestBody that okhttp3 makes of a media type and bytes. */
public final class e0 extends g0 {
    private final y contentType;
    private final n.j_2 content;

    public e0(y contentType, n.j_2 content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return contentType.mediaType;
    }

    @Override
    public long contentLength() {
        return content.C();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content.byteString);
    }
}
