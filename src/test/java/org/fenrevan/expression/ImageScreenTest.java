/*
 * Checks the image screen on a saved photo: the highlight drawn into the shown picture, the single
 * face row with its phrase, the interstitial shown on clicks, and the argument check. openPhoto
 * saves a PNG and navigates from home with its file URI. It also sets the activity field that
 * row() and the tests read views through, so it must run first.
 */
package org.fenrevan.expression;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ActionHomeFragmentToImageFragment;
import app.camera.ImageFragmentArgs;
import app.emotion.detect.ArousalClassifier;

import java.io.File;
import java.io.FileOutputStream;

import app.emotion.EmotionClassifier;
import app.valence.ValenceClassifier;

import org.fenrevan.expression.fragment.ImageFragment;
import org.junit.Test;

public class ImageScreenTest extends TestSupport {
    private MainActivity activity;

    /** Home's action to the image screen with a saved photo: one bright square face on a dark ground. */
    private ImageFragment openPhoto() throws Exception {
        activity = home();
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(20, 20, 20));
        // The white square covers x 20..35 and y 12..27, a side of 16 on the 60x40 dark ground.
        for (int y = 12; y < 28; y++) for (int x = 20; x < 36; x++) photo.setPixel(x, y, Color.WHITE);
        File file = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // navigate only queues the change; shown() idles before it returns the new fragment.
        nav(activity).navigate(new ActionHomeFragmentToImageFragment(Uri.fromFile(file).toString()));
        return shown(activity);
    }

    private View row() {
        RecyclerView rows = activity.findViewById(R.id.rvFaces);
        // The photo holds exactly one face, so the list must have exactly one row, and its first
        // child is that row.
        assertEquals(1, rows.getAdapter().getItemCount());
        return rows.getChildAt(0);
    }

    @Test
    public void photoShowsItsHighlightedFaceAndARowWithItsPhrase() throws Exception {
        ImageFragment fragment = openPhoto();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivPhoto)).getDrawable()).getBitmap();
        // Pixel (20,20) lies on the square's left edge and must carry the highlight colour, while
        // (5,5), outside any face, keeps the photo's gray.
        assertEquals(activity.getColor(R.color.orangeFFA500), shown.getPixel(20, 20));
        assertEquals(Color.rgb(20, 20, 20), shown.getPixel(5, 5));
        // The screen's own classifiers give the phrase None for this face.
        assertEquals("None", ((TextView) row().findViewById(R.id.tvFaceEmotion)).getText().toString());

        fragment.classifiers.emotion = new EmotionClassifier(model(.01, .01, .01, .01, .02, .02, .9, .02));
        fragment.classifiers.arousal = new ArousalClassifier(model(.8, .2));
        fragment.classifiers.valence = new ValenceClassifier(model(.3, .7));
        ((RecyclerView) activity.findViewById(R.id.rvFaces)).getAdapter().notifyItemChanged(0);
        idle();
        // Emotion index 6 at 0.9, arousal 0 at 0.8 and valence 1 at 0.7 together must yield
        // Anxious.
        assertEquals("Anxious", ((TextView) row().findViewById(R.id.tvFaceEmotion)).getText().toString());
    }

    @Test
    public void clickOnTheFaceOrItsPhraseShowsAnInterstitial() throws Exception {
        ImageFragment fragment = openPhoto();
        row().findViewById(R.id.ivFace).performClick();
        idle();
        j.b.b.b.a.l_2 first = fragment.interstitialAdView;
        assertEquals(1, first.shown);
        row().findViewById(R.id.tvFaceEmotion).performClick();
        idle();
        // The second click puts a new object in interstitialAdView instead of showing the first
        // again, and each object counts one show.
        assertNotSame(first, fragment.interstitialAdView);
        assertEquals(1, fragment.interstitialAdView.shown);
    }

    @Test
    public void argsWithoutFileUriThrow() {
        assertThrows(IllegalArgumentException.class, () -> ImageFragmentArgs.fromBundle(new Bundle()));
    }
}
