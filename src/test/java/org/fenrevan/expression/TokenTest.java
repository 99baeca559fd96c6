/*
 * Checks that the FCM token reaches both preferences and the backend, and checks a
 * Converter.Factory built from Moshi. factory wraps a Moshi instance, and read runs its response
 * converter over a JSON body, so the converter tests need no server. The token test runs a
 * TokenBackend, points the app's repository at it through Koin, and waits for the token to arrive.
 */
package org.fenrevan.expression;

import static org.junit.Assert.*;

import app.camera.FcmTokenListener;

import backend.TokenBackend;

import com.google.android.gms.tasks.Tasks;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.fenrevan.expression.fragment.HomeFragment;
import org.junit.Test;

import retrofit2.Converter;

public class TokenTest extends TestSupport {
    private static final Annotation[] NONE = new Annotation[0];

    private static Converter.Factory factory(Moshi moshi) {
        return new p.h0.a.a(new j.d.a.x(moshi), false, false, false);
    }

    private static Object read(Moshi moshi, Class<?> type, String json) throws Exception {
        return factory(moshi).responseBodyConverter(type, NONE, null)
                .convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void tokenIsStoredAndReachesTheBackend() throws Exception {
        TokenBackend backend = new TokenBackend(0);
        try {
            MainActivity activity = home();
            // This runs after home(), once the app's Koin context exists, so the override applies
            // to later lookups of the repository.
            KoinOverridesKt.pointBackendAt("http://127.0.0.1:" + backend.port() + "/");
            new FcmTokenListener((HomeFragment) shown(activity)).onComplete(Tasks.forResult("token-1"));
            // Preferences are written before onComplete returns, while the upload finishes in the
            // background and is awaited below.
            assertEquals("token-1", activity.getSharedPreferences("AmlohPrefs", 0).getString("fcmToken", null));
            await(() -> backend.tokens.contains("token-1"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void converterReadsPastAByteOrderMarkAndRejectsLeftovers() throws Exception {
        Moshi moshi = new Moshi.Builder().build();
        // A leading byte order mark is skipped, and untyped maps read JSON numbers as Double,
        // hence 1.0.
        assertEquals(Collections.singletonMap("a", 1.0), read(moshi, Map.class, "\uFEFF{\"a\":1}"));
        Moshi oneValue = new Moshi.Builder().add(String.class, new JsonAdapter<String>() {
            @Override
            public String fromJson(JsonReader reader) throws java.io.IOException {
                // Leniency lets the reader accept a second top-level value, so the failure below
                // comes from the converter's own check for unread input, not from the reader.
                reader.setLenient(true);
                return reader.nextString();
            }

            @Override
            public void toJson(JsonWriter writer, String value) {
            }
        }).build();
        // Reading "a" leaves "b" unread, which must raise the not-fully-consumed error.
        Exception e = assertThrows(j.d.a.n_2.class, () -> read(oneValue, String.class, "\"a\" \"b\""));
        assertEquals("JSON document was not fully consumed.", e.getMessage());
    }

    @Test
    public void requestBodyIsUtf8Json() throws Exception {
        @SuppressWarnings("unchecked")
        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>)
                factory(new Moshi.Builder().build()).requestBodyConverter(Map.class, NONE, NONE, null);
        RequestBody body = converter.convert(Collections.singletonMap("token", "t"));
        // The content type names UTF-8 explicitly, and the body is compact JSON without spaces.
        assertEquals(MediaType.get("application/json; charset=UTF-8"), body.contentType());
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("{\"token\":\"t\"}", buffer.readUtf8());
    }
}
