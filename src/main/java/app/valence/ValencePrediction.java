/*
 * Holds one integer valence label and its fixed probability score.
 */
package app.valence;

import android.annotation.SuppressLint;

public class ValencePrediction {
    public final Integer label;
    public final float score;

    public ValencePrediction(Integer label, float score) {
        this.label = label;
        this.score = score;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Label 1 at 0.62 prints as "1 (62.0%) " with a trailing space.
        return label + " " + String.format("(%.1f%%) ", score * 100.0f);
    }
}
