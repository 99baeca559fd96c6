/*
 * Two integer valence labels, indexed to match the valence classifier's output scores.
 */
package app.valence;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ValenceLabels {
    public static  final List<Integer> labels = Collections.unmodifiableList(
            Arrays.asList(0, 1)
    );
}
