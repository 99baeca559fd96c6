/*
 * Loads the three face models once and combines their results into one phrase. The fields are
 * public and mutable, so a classifier can be swapped after construction, as the camera tests do.
 * describe always runs all three classifiers before it checks for empty results.
 */
package app.camera;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import app.emotion.detect.ArousalClassifier;
import app.emotion.detect.ArousalPrediction;

import java.util.List;

import app.emotion.EmotionClassifier;
import app.emotion.EmotionPrediction;
import app.valence.ValenceClassifier;
import app.valence.ValencePrediction;
import app.ui.EmotionDescriber;

/** The emotion, arousal and valence classifiers, from their model assets. */
public final class FaceClassifiers {
    public EmotionClassifier emotion;
    public ArousalClassifier arousal;
    public ValenceClassifier valence;

    /**
     * ArousalClassifier.fromAssets rethrows an asset error, so a missing arousal model makes
     * construction fail.
     */
    public FaceClassifiers(AssetManager assets) {
        this.emotion = EmotionClassifier.fromAsset(assets, "emotion_model.tflite");
        this.arousal = ArousalClassifier.fromAssets(assets, "arousal_model.tflite");
        this.valence = ValenceClassifier.fromAsset(assets, "valence_model.tflite");
    }

    /** EmotionDescriber's phrase for a grayed face, or null when a classifier keeps no label. */
    public String describe(Bitmap grayFace) {
        List<EmotionPrediction> emotions = emotion.classify(grayFace);
        List<ArousalPrediction> arousals = arousal.classify(grayFace);
        List<ValencePrediction> valences = valence.classify(grayFace);
        if (emotions.isEmpty() || arousals.isEmpty() || valences.isEmpty()) {
            return null;
        }
        // Takes the first entry of each list. All three lists are known to be non-empty at this
        // point.
        return EmotionDescriber.describeEmotion(emotions.get(0), arousals.get(0), valences.get(0));
    }
}
