/*
 * Keeps at most one waiting listener between asking the system and hearing back. The owning
 * fragment must forward its onRequestPermissionsResult here, or the listener is never called.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Reports whether a permission is granted: at once when it already is, otherwise after the
 * fragment's request, whose answer the fragment's onRequestPermissionsResult hands back.
 */
public final class PermissionUtil {
    static final int REQUEST_CODE = 41;

    private final Context context;
    private PermissionListener pending;

    public PermissionUtil(Context context) {
        this.context = context;
    }

    public void requestPermission(Fragment fragment, String permission, PermissionListener listener) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionResult(true);
            return;
        }
        // A second request made before the answer replaces this listener, and the first one then
        // gets no result.
        pending = listener;
        fragment.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE && pending != null) {
            PermissionListener listener = pending;
            // pending is cleared before the call, so the listener can start a new request and a
            // repeated result is not delivered twice.
            pending = null;
            // An empty result array, as when the request is interrupted, counts as denied.
            listener.onPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
