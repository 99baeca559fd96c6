package org.fenrevan.expression;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeScreenTest extends TestSupport {
    private static Intent clickInMenu(MainActivity activity, int button) {
        activity.findViewById(R.id.btnMenu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only what its own click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void handle(MainActivity activity, IntentFilter filter) {
        // Implicit activity starts resolve only to filters carrying CATEGORY_DEFAULT, so it is
        // added to every filter registered here.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName handler = new ComponentName("org.example.handler", "org.example.handler.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void menuButtonsStartStoreMailAndPrivacyPolicy() {
        MainActivity activity = home();
        // Positive opens the store link by the market scheme, neutral a chooser wrapping a SENDTO
        // mail intent, and negative a VIEW of the privacy policy URL.
        assertEquals("market://details?id=org.sampleapps.expression", clickInMenu(activity, DialogInterface.BUTTON_POSITIVE).getDataString());
        Intent chooser = clickInMenu(activity, DialogInterface.BUTTON_NEUTRAL);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.amlohEmail), mail.getDataString());
        Intent privacy = clickInMenu(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.amlohPrivacyPolicyUrl), privacy.getDataString());
    }

    @Test
    public void withoutStoreOrMailAppTheWebPageOpensAndMailToasts() {
        MainActivity activity = home();
        // With activity checking on, starting an intent that nothing handles fails, so only the
        // https VIEW handler registered below can receive anything; the market link then falls
        // back to the https store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        handle(activity, web);
        assertEquals("https://play.google.com/store/apps/details?id=org.sampleapps.expression",
                clickInMenu(activity, DialogInterface.BUTTON_POSITIVE).getDataString());
        clickInMenu(activity, DialogInterface.BUTTON_NEUTRAL);
        // Nothing handles SENDTO mailto here, so the app shows its no-client toast instead.
        assertEquals(activity.getString(R.string.NoEmailClient), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPermissionCapturesAndTheResultOpensTheImageScreen() {
        MainActivity activity = home();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        handle(activity, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        // the tutorial's CameraView asked for the permission when it opened
        while (shadowOf(activity).getNextStartedActivityForResult() != null) ;
        activity.findViewById(R.id.btnTakePhoto).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The result carries a Bitmap under data, the thumbnail extra of ACTION_IMAGE_CAPTURE; the
        // app must save it to a file whose URI becomes the image screen's fileURI argument.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        idle();
        assertEquals(R.id.imageFragment, nav(activity).getCurrentDestination().getId());
        String fileUri = shown(activity).requireArguments().getString("fileURI");
        assertTrue(new File(Uri.parse(fileUri).getPath()).isFile());
    }

    @Test
    public void refusedPermissionToastsAndFinishes() {
        MainActivity activity = home();
        // No permission was granted, so the click asks for CAMERA instead of starting the capture.
        activity.findViewById(R.id.btnTakePhoto).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The denial is delivered by calling the callback directly with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Camera Permission Required!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
