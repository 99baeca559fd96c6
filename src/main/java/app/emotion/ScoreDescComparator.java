/*
 * Comparator for emotion predictions, shared as one stateless instance by the emotion classifier's
 * priority queue.
 */
package app.emotion;

import java.util.Comparator;

// Orders predictions by descending score
public final class ScoreDescComparator implements Comparator {

    public static final ScoreDescComparator INSTANCE = new ScoreDescComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        EmotionPrediction o1p = (EmotionPrediction) o1;
        EmotionPrediction o2p = (EmotionPrediction) o2;

        // The arguments are reversed for Float.compare, so a NaN score sorts ahead of every
        // number.
        return Float.compare(o2p.score, o1p.score);
    }
}
