/*
 * Wraps a context in a public, reassignable field for shared access.
 */
package app.ui;

import android.content.Context;

import d.y.c.j_2;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        j_2.e(context, "context");
        this.context = context;
    }
}
