package p;

import retrofit2.Retrofit;

/** Stand-in name for retrofit2.Retrofit, as the converter factory's methods take it. */
public final class c0 {
    public final Retrofit retrofit;

    public c0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
