/*
 * Callback receiving whether a requested permission was granted.
 */
package app.ui;

public interface PermissionListener {
    void onPermissionResult(boolean granted);
}
