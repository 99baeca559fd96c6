package j.d.a;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** Stand-in name for com.squareup.moshi.Moshi (d = adapter(type, qualifiers, name)). */
public final class x {
    private final Moshi moshi;

    public x(Moshi moshi) {
        this.moshi = moshi;
    }

    public <T> l_2<T> d(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return new l_2<>(moshi.adapter(type, annotations, fieldName));
    }
}
