package app.emotion.detect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class labels of the arousal model
 */

public class ArousalLabels {
    /**
     * Label values equal their output index. Their count sets the model's output size.
     */
    public static final List<Integer> labels = Collections.unmodifiableList(
        Arrays.asList(
            0,
            1
        )
    );
}
