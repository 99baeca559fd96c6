/*
 * Reads boolean flags from the private "AmlohPrefs" preferences file, one lookup per call, and
 * treats any key that was never stored as enabled.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import d.y.c.j_2;

public final class PreferenceReader {
    public final Context context;

    public PreferenceReader(Context context) {
        j_2.e(context, "context");
        this.context = context;
    }

    /**
     * The preferences object is fetched on every call, so this class keeps no copy of any value.
     */
    public final boolean getBooleanPref(String key) {
        j_2.e(key, "key");
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sh = context.getSharedPreferences("AmlohPrefs", 0);
        j_2.d(sh, "context.getSharedPreferences(PREF_NAME, 0)");
        // A key that was never stored reads as true.
        return sh.getBoolean(key, true);
    }
}
