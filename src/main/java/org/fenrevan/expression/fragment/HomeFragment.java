/*
 * Offers three entries. The photo button asks for the camera permission through PermissionUtil,
 * the live button goes to the camera screen, and the menu opens a three-button dialog. Each view
 * creation also asks Firebase for the push token. A captured photo comes back through
 * onActivityResult, is written as a PNG into the cache directory and is opened on the image screen
 * by its file URI.
 */
package org.fenrevan.expression.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.messaging.FirebaseMessaging;

import app.camera.ActionHomeFragmentToImageFragment;
import app.camera.FcmTokenListener;
import app.camera.ServiceFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.CameraPermissionCallback;

import org.fenrevan.expression.R;

import timber.log.Timber;

/** The home screen: a photo, the live camera, and a menu dialog. */
public class HomeFragment extends ServiceFragment {
    public int imageCaptureRequestCode = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CameraPermissionCallback receives the outcome, at once when the permission is already
        // granted.
        view.findViewById(R.id.btnTakePhoto).setOnClickListener(v ->
                getPermissionUtil().requestPermission(this, Manifest.permission.CAMERA, new CameraPermissionCallback(this)));
        view.findViewById(R.id.btnLiveCamera).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_cameraFragment));
        // Each button gets its own HomeDialogClickListener, told apart by the first argument.
        view.findViewById(R.id.btnMenu).setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.rate_app, new HomeDialogClickListener(0, this))
                .setNeutralButton(R.string.contact_us, new HomeDialogClickListener(1, this))
                .setNegativeButton(R.string.privacy_policy, new HomeDialogClickListener(2, this))
                .show());
        // Runs on every view creation, so returning to home asks for the token again.
        // FcmTokenListener handles the outcome.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, PermissionUtil's waiting listener would never hear the answer.
        getPermissionUtil().onRequestPermissionsResult(requestCode, grantResults);
    }

    /** Saves the captured picture to the cache dir and opens it on the image screen. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and cancelled captures, are ignored.
        if (requestCode != imageCaptureRequestCode || resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        // The millisecond timestamp gives each capture its own file name.
        File file = new File(requireContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the app logs the error and stays on home.
            Timber.e(e, "Could not save the photo");
            return;
        }
        NavHostFragment.findNavController(this).navigate(new ActionHomeFragmentToImageFragment(Uri.fromFile(file).toString()));
    }
}
