package p;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m.g0;
import m.j0;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** Stand-in name for retrofit2.Converter (a = convert). */
public interface h_2<F, T> {
    T a(F value) throws IOException;

    /**
     * Stand-in name for retrofit2.Converter.Factory (b = response body converter, a = request body
     * converter), joined to the real one so that Retrofit.Builder takes it.
     */
    abstract class a extends Converter.Factory {
        public h_2<j0, ?> b(Type type, Annotation[] annotations, c0 retrofit) {
            return null;
        }

        public h_2<?, g0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, c0 retrofit) {
            return null;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            h_2<j0, ?> converter = b(type, annotations, new c0(retrofit));
            return converter == null ? null : body -> converter.a(new j0(body));
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            h_2<Object, g0> converter = (h_2<Object, g0>) a(type, parameterAnnotations, methodAnnotations, new c0(retrofit));
            return converter == null ? null : converter::a;
        }
    }
}
