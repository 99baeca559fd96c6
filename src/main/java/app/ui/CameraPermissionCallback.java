/*
 * Handles the camera permission answer for the home fragment. On grant, it launches an image
 * capture activity through the fragment, so the photo arrives in the fragment's activity result
 * under its request code. On denial, it shows a short notice and closes the hosting activity.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import d.y.c.j_2;

import org.fenrevan.expression.fragment.HomeFragment;

public final class CameraPermissionCallback implements PermissionListener {
    public final HomeFragment fragment;

    public CameraPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("QueryPermissionsNeeded")
    public void onPermissionResult(boolean granted) {
        if (granted) {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            Activity activity = this.fragment.requireActivity();
            j_2.d(activity, "requireActivity()");
            // Capture starts only if some app can handle the intent; otherwise nothing happens and
            // no exception is raised.
            if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                this.fragment.startActivityForResult(cameraIntent, this.fragment.imageCaptureRequestCode);
            }
        } else {
            Toast.makeText(this.fragment.getContext(), "Camera Permission Required!!!", Toast.LENGTH_SHORT).show();
            this.fragment.requireActivity().finish();
        }

    }
}
