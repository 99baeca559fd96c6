/*
 * Read-only list of eight emotion names, ordered so each index matches a classifier output score
 * position.
 */
package app.emotion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EmotionLabels {
    public static  final List<String> labels = Collections.unmodifiableList(
            Arrays.asList("Angry", "Contempt", "Disgusted", "Fearful", "Happy", "Neutral", "Sad", "Surprised")
    );
}
