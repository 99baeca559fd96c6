/*
 * Sends the push token to the backend's fcm-token endpoint as a one-key JSON object and hands back
 * the raw Retrofit response. The client is built once per instance in the constructor, and upload
 * runs the call synchronously on the calling thread, so it must not run on Android's main thread.
 */
package app.api;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;

/** Uploads the push token to the backend, through Retrofit with the project's Moshi converter. */
public final class FcmTokenRepository {
    private final TokenApi api;

    public FcmTokenRepository(String baseUrl) {
        this.api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new p.h0.a.a(new j.d.a.x(new Moshi.Builder().build()), false, false, false))
                .build()
                .create(TokenApi.class);
    }

    /** Posts {"token": token}; the response holds the backend's JSON answer. */
    public Response<Map<String, Object>> upload(String token) throws IOException {
        // execute blocks until the reply arrives. A network failure throws IOException, while an
        // HTTP error status still returns a Response.
        return api.upload(Collections.singletonMap("token", token)).execute();
    }
}
