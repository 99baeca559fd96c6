/*
 * Checks the image pipeline pieces one at a time: the face detector on synthetic NV21 frames, the
 * three classifiers on test-written models whose outputs are fixed probabilities, the bundled
 * model assets, and the bitmap editor's grayscale and rotate. Inputs come from TestSupport's nv21
 * and model helpers. The main looper is run wherever a result arrives by callback.
 */
package org.fenrevan.expression;

import static org.junit.Assert.*;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;

import app.emotion.detect.ArousalClassifier;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetector;
import app.emotion.EmotionClassifier;
import app.emotion.EmotionPrediction;
import app.valence.ValenceClassifier;
import app.ui.BitmapEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DetectionTest extends TestSupport {
    /**
     * The detector answers through a success listener rather than a return value, so the boxes
     * list stays empty until idle() runs the queued callback; returning before idle would always
     * give no faces.
     */
    private static List<Rect> faces(InputImage image) {
        List<Rect> boxes = new ArrayList<>();
        new FaceDetector().process(image).addOnSuccessListener(found -> {
            for (Face face : found) boxes.add(face.getBoundingBox());
        });
        idle();
        return boxes;
    }

    @Test
    public void detectorFindsTheBrightSquareTurnedByTheRotation() {
        byte[] frame = nv21(64, 48, 10, 6, 20);
        assertEquals(Arrays.asList(new Rect(10, 6, 30, 26)), faces(InputImage.fromByteArray(frame, 64, 48, 0, ImageFormat.NV21)));
        // At rotation 90 the box is given in the upright 48x64 image: the frame's rows 6..26
        // become x = 48 - 26 = 22 up to 48 - 6 = 42, and its columns 10..30 become the y range.
        assertEquals(Arrays.asList(new Rect(22, 10, 42, 30)), faces(InputImage.fromByteArray(frame, 64, 48, 90, ImageFormat.NV21)));
        // A side of 0 skips the box loop and leaves every luma at 16, so no face may be found.
        byte[] uniform = nv21(64, 48, 0, 0, 0);
        assertTrue(faces(InputImage.fromByteArray(uniform, 64, 48, 0, ImageFormat.NV21)).isEmpty());
    }

    @Test
    public void classifiersKeepTheirLabelsInDescendingOrder() {
        Bitmap face = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // With zero weights the outputs equal the given probabilities whatever the blank bitmap
        // holds, so index 6 (0.49) comes first as Sad and index 4 (0.45) second as Happy, while
        // the 0.01 outputs are left out.
        List<EmotionPrediction> emotions = new EmotionClassifier(
                model(0.01, 0.01, 0.01, 0.01, 0.45, 0.01, 0.49, 0.01)).classify(face);
        assertEquals("Sad", emotions.get(0).label);
        assertEquals("Happy", emotions.get(1).label);
        assertEquals(2, emotions.size());
        // A top probability of 0.4 gives no emotion at all, while 0.45 above was kept.
        assertTrue(new EmotionClassifier(model(0.4, 0.3, 0.3, 1e-3, 1e-3, 1e-3, 1e-3, 1e-3)).classify(face).isEmpty());
        assertEquals(Integer.valueOf(1), new ArousalClassifier(model(0.2, 0.8)).classify(face).get(0).label);
        // Two equal halves still return both labels.
        assertEquals(2, new ArousalClassifier(model(0.5, 0.5)).classify(face).size());
        assertEquals(Integer.valueOf(0), new ValenceClassifier(model(0.7, 0.3)).classify(face).get(0).label);
        // A model with one output is refused with IllegalArgumentException when classifying.
        assertThrows(IllegalArgumentException.class, () -> new ValenceClassifier(model(1.0)).classify(face));
    }

    @Test
    public void assetModelsOpenThroughTheClassifiers() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        Bitmap face = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // On a blank face the bundled emotion model yields nothing, while valence and arousal each
        // list both of their labels.
        assertTrue(EmotionClassifier.fromAsset(assets, "emotion_model.tflite").classify(face).isEmpty());
        assertEquals(2, ValenceClassifier.fromAsset(assets, "valence_model.tflite").classify(face).size());
        assertEquals(2, ArousalClassifier.fromAssets(assets, "arousal_model.tflite").classify(face).size());
    }

    @Test
    public void bitmapEditorGraysTo48AndRotates() {
        BitmapEditor editor = new BitmapEditor(RuntimeEnvironment.getApplication());
        Bitmap red = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // A solid red 96x64 input must come back as 48x48 with equal, nonzero channels.
        Bitmap gray = editor.toGrayscale(red);
        assertEquals(48, gray.getWidth());
        assertEquals(48, gray.getHeight());
        int pixel = gray.getPixel(20, 20);
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel) && Color.red(pixel) > 0);
        // Rotating by 90 swaps width and height.
        Bitmap turned = editor.rotate(red, 90);
        assertEquals(64, turned.getWidth());
        assertEquals(96, turned.getHeight());
    }
}
