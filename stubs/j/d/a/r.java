package j.d.a;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/** Stand-in name for Moshi's JsonReader on a source (m = peek). */
public final class r {
    final JsonReader reader;

    public r(n.i_2 source) {
        this.reader = JsonReader.of(source.source);
    }

    public q_2.b m() throws IOException {
        return q_2.b.valueOf(reader.peek().name());
    }
}
