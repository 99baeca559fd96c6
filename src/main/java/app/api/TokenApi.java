/*
 * Declares the single POST call that FcmTokenRepository turns into a Retrofit client.
 */
package app.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The backend's token endpoint. */
interface TokenApi {
    @POST("fcm-token")
    Call<Map<String, Object>> upload(@Body Map<String, String> body);
}
