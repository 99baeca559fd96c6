/*
 * Drives the live camera screen with NV21 frames built in the test and models built by its model
 * helper. Each test opens the camera from home, swaps classifiers where needed, feeds frames, and
 * checks the overlays, the snackbar or the phrase. Classification finishes asynchronously, so
 * phrase checks wait with await. The last test checks EmotionDescriber's rules directly.
 */
package org.fenrevan.expression;

import static org.junit.Assert.*;

import android.view.View;

import app.camera.FrameAnalyzer;
import app.emotion.detect.ArousalClassifier;
import app.emotion.detect.ArousalPrediction;

import com.google.android.material.snackbar.Snackbar;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.engine.offset.Angles;

import app.emotion.EmotionClassifier;
import app.emotion.EmotionPrediction;
import app.valence.ValenceClassifier;
import app.valence.ValencePrediction;
import app.ui.EmotionDescriber;

import org.fenrevan.expression.databinding.FragmentCameraBinding;
import org.fenrevan.expression.fragment.CameraFragment;
import org.junit.Test;

public class CameraScreenTest extends TestSupport {
    private static CameraFragment openFromHome() {
        MainActivity activity = home();
        activity.findViewById(R.id.btnLiveCamera).performClick();
        return shown(activity);
    }

    @Test
    public void overlaysAndSnackbarFollowTheFace() throws Exception {
        CameraFragment fragment = openFromHome();
        FragmentCameraBinding binding = fragment.getCameraBinding();
        // The snackbar is taken from the registered FrameAnalyzer, the same instance the fragment
        // shows and dismisses.
        Snackbar snackbar = processors(binding.cameraView).stream().filter(FrameAnalyzer.class::isInstance)
                .map(FrameAnalyzer.class::cast).findFirst().get().snackbar;

        // First frame: the overlays must be gone and the snackbar up.
        feed(binding.cameraView, nv21(64, 48, 0, 0, 0), 64, 48);
        assertEquals(View.GONE, binding.clAttention.getVisibility());
        assertEquals(View.GONE, binding.clEmotion.getVisibility());
        assertTrue(snackbar.isShownOrQueued());

        // Second frame: the overlays must show and the snackbar must be dismissed.
        feed(binding.cameraView, nv21(64, 48, 10, 6, 20), 64, 48);
        assertEquals(View.VISIBLE, binding.clAttention.getVisibility());
        assertEquals(View.VISIBLE, binding.clEmotion.getVisibility());
        assertFalse(snackbar.isShownOrQueued());
    }

    @Test
    public void faceGetsTheDescribedPhrase() throws Exception {
        CameraFragment fragment = openFromHome();
        // Swapped after the view is built, so only frames fed afterwards use these models.
        fragment.classifiers.emotion = new EmotionClassifier(model(.01, .01, .01, .01, .9, .02, .02, .02));
        fragment.classifiers.arousal = new ArousalClassifier(model(.2, .8));
        fragment.classifiers.valence = new ValenceClassifier(model(.7, .3));
        FragmentCameraBinding binding = fragment.getCameraBinding();
        // a face box that is not square: a crop of swapped sides would reach past the frame
        byte[] frame = nv21(64, 48, 4, 30, 10);
        // Writes luma 235 into columns 4 to 59 of rows 30 to 39. In NV21 the Y plane comes first,
        // and row y starts at byte y * 64.
        for (int y = 30; y < 40; y++) java.util.Arrays.fill(frame, y * 64 + 4, y * 64 + 60, (byte) 235);
        feed(binding.cameraView, frame, 64, 48);
        // await polls because the phrase is set later, from the main dispatcher.
        await(() -> "Delighted".contentEquals(binding.tvEmotion.getText()));
    }

    @Test
    public void turnedSensorGivesTheUprightPhrase() throws Exception {
        CameraFragment fragment = openFromHome();
        // a white face reads Happy, 1, 0 ("Delighted"); the dark background Neutral, 0, 0
        fragment.classifiers.emotion = new EmotionClassifier(model(4, .01, .01, .01, .01, .01, .9, .03, .02));
        fragment.classifiers.arousal = new ArousalClassifier(model(1, .8, .2));
        fragment.classifiers.valence = new ValenceClassifier(model(.7, .3));
        FragmentCameraBinding binding = fragment.getCameraBinding();
        feed(binding.cameraView, nv21(72, 96, 10, 6, 20, 30), 72, 96);
        await(() -> "Delighted".contentEquals(binding.tvEmotion.getText()));

        // Clearing the text keeps the second await from passing on the first frame's phrase.
        binding.tvEmotion.setText("");
        Angles turned = new Angles();
        // A back sensor offset of 270, with the frame sides swapped to 96 by 72, must still give
        // the same upright phrase.
        turned.setSensorOffset(Facing.BACK, 270);
        feed(binding.cameraView, nv21(96, 72, 60, 10, 30, 20), 96, 72, turned);
        await(() -> "Delighted".contentEquals(binding.tvEmotion.getText()));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        // The ad starts loading in onViewCreated, and exactly one show is expected right after
        // opening.
        assertEquals(1, openFromHome().interstitialAdView.shown);
    }

    @Test
    public void describerRules() {
        // Confidence is 1 in every case. The None rows are combinations with no phrase, and a null
        // arousal still gives Hateful for Contempt with valence 0.
        assertEquals("Light Hearted and Convinced", describe("Neutral", 1, 1));
        assertEquals("Impressed and Confident", describe("Neutral", 0, 0));
        assertEquals("Ambitious and Convinced", describe("Surprised", 0, 1));
        assertEquals("Excited", describe("Surprised", 2, 1));
        assertEquals("Depressed", describe("Sad", 2, 0));
        assertEquals("Hateful", describe("Contempt", null, 0));
        assertEquals("Envious", describe("Angry", 1, 1));
        assertEquals("None", describe("Happy", 2, 1));
        assertEquals("None", describe("Bored", 1, 1));
    }

    private static String describe(String emotion, Integer arousal, Integer valence) {
        return EmotionDescriber.describeEmotion(new EmotionPrediction(emotion, 1f),
                new ArousalPrediction(arousal, 1f), new ValencePrediction(valence, 1f));
    }
}
