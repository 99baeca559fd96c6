package j.d.a;

import com.squareup.moshi.JsonWriter;

/** Stand-in name for Moshi's JsonWriter on a buffer. */
public final class s {
    final JsonWriter writer;

    public s(n.g_2 buffer) {
        this.writer = JsonWriter.of(buffer.buffer);
    }
}
