/*
 * Builds converters for two directions: each lookup passes the type and the filtered annotations
 * to the held field's d method, then wraps the returned l_2, in c to read j0 bodies and in b to
 * write g0 bodies. The lenient, failOnUnknown and serializeNulls arguments are not stored.
 */
package p.h0.a;

import j.d.a.l_2;
import j.d.a.p_2;
import j.d.a.x;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import m.g0;
import m.j0;

import p.c0;
import p.h_2;

public final class a extends h_2.a {
    public final x a;

    public a(x gson, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        this.a = gson;
    }

    @Override
    public h_2<j0, ?> b(Type type, Annotation[] annotations, c0 retrofit) {
        l_2<Object> adapter = a.d(type, c(annotations), null);
        return new c<>(adapter);
    }

    @Override
    public h_2<?, g0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, c0 retrofit) {
        l_2<Object> adapter = a.d(type, c(parameterAnnotations), null);
        return new b<>(adapter);
    }

    // Keeps only the annotations whose own type is marked with p_2.
    public static Set<? extends Annotation> c(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(p_2.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        // With no match a shared empty set is returned and nothing is allocated; otherwise the
        // LinkedHashSet keeps the annotations in declaration order behind an unmodifiable view.
        return result != null
                ? Collections.unmodifiableSet(result)
                : Collections.<Annotation>emptySet();
    }
}
