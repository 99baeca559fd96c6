/*
 * Turns a j0 response body into a T by reading its source through the adapter, and closes the body
 * whether reading succeeds or throws.
 */
package p.h0.a;

import java.io.IOException;

import j.d.a.l_2;
import j.d.a.n_2;
import j.d.a.q_2;
import j.d.a.r;

import m.j0;

import n.i_2;
import n.j_2;

import p.h_2;

public final class c<T> implements h_2 {
    public static final j_2 b_4 = j_2.j("EFBBBF");

    public final l_2<T> a;

    public c(l_2<T> a) {
        this.a = a;
    }

    @Override
    public Object a(Object value)
            throws IOException {
        j0 body = (j0) value;
        i_2 source = body.c();
        try {
            // Skip a leading UTF-8 byte order mark.
            if (source.I0(0L, b_4)) {
                source.A(b_4.C());
            }

            r jsonReader = new r(source);
            T result = a.a(jsonReader);
            // Content left after the first value, such as two concatenated objects, is rejected
            // with n_2 instead of being ignored.
            if (jsonReader.m() != q_2.b.END_DOCUMENT) {
                throw new n_2("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
