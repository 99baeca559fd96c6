/*
 * Pairs an arousal label with its score. The label is an Integer that may be null, as the
 * describer tests pass, and toString then prints "null".
 */
package app.emotion.detect;

import android.annotation.SuppressLint;

public class ArousalPrediction {
    public final Integer label;
    public final float confidence;

    public ArousalPrediction(Integer label, float confidence) {
        this.label = label;
        this.confidence = confidence;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // For label 1 with confidence 0.873 this gives "1 (87.3%) ", trailing space included. The
        // decimal separator follows the default locale.
        return label + " " + String.format("(%.1f%%) ", confidence * 100.0f);
    }
}
