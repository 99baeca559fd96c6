/*
 * Comparator for valence predictions, shared as one stateless instance by the valence classifier's
 * priority queue.
 */
package app.valence;

import java.util.Comparator;

// Orders predictions by descending score
public final class ValenceScoreComparator implements Comparator {

    public static final ValenceScoreComparator INSTANCE = new ValenceScoreComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        ValencePrediction o1p = (ValencePrediction) o1;
        ValencePrediction o2p = (ValencePrediction) o2;

        // The casts above make any argument that is not a ValencePrediction throw
        // ClassCastException.
        return Float.compare(o2p.score, o1p.score);
    }
}
