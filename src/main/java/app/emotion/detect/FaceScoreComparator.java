/*
 * Stateless comparator shared through INSTANCE. It casts both arguments to ArousalPrediction, so
 * elements of any other type throw ClassCastException.
 */
package app.emotion.detect;

import java.util.Comparator;

/**
 * Orders arousal predictions by descending confidence.
 */
public final class FaceScoreComparator implements Comparator {
    public static final FaceScoreComparator INSTANCE = new FaceScoreComparator();

    @Override
    public final int compare(Object first,Object second){
        // The arguments are swapped in Float.compare, so a confidence of 0.9 sorts before 0.4.
        return Float.compare(((ArousalPrediction)second).confidence,((ArousalPrediction)first).confidence);
    }
}
