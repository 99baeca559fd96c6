package j.d.a;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

/** Stand-in name for com.squareup.moshi.JsonAdapter (a = fromJson, c = toJson). */
public final class l_2<T> {
    private final JsonAdapter<T> adapter;

    l_2(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T a(r reader) throws IOException {
        return adapter.fromJson(reader.reader);
    }

    public void c(s writer, T value) throws IOException {
        adapter.toJson(writer.writer, value);
    }
}
