/*
 * Holds one emotion label and its probability score, both fixed at construction.
 */
package app.emotion;

import android.annotation.SuppressLint;

public class EmotionPrediction {
    public final String label;
    public final float score;

    public EmotionPrediction(String label, float score) {
        this.label = label;
        this.score = score;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // A score of 0.873 for Happy gives "Happy (87.3%) " with a trailing space, formatted in
        // the default locale.
        return label + " " + String.format("(%.1f%%) ", score * 100.0f);
    }
}
