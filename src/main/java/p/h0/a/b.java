/*
 * Turns a value into a request body: the adapter writes it through an s into a fresh g_2 buffer,
 * and the buffer's G() result becomes an e0 tagged with b.
 */
package p.h0.a;

import java.io.IOException;

import j.d.a.l_2;
import j.d.a.s;

import m.e0;
import m.y;

import n.g_2;

import p.h_2;

public final class b<T> implements h_2 {
    public static final y b
            = y.a("application/json; charset=UTF-8");

    public final l_2<T> a;

    public b(l_2<T> a) {
        this.a = a;
    }

    @Override
    public Object a(Object value) throws IOException {
        g_2 buffer = new g_2();
        s jsonWriter = new s(buffer);
        a.c(jsonWriter, (T) value);
        return new e0(b, buffer.G());
    }
}
