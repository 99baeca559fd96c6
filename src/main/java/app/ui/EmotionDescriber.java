/*
 * Turns a detected emotion label, together with binary arousal and valence predictions, into a
 * short descriptive phrase. Its single static method needs no setup and keeps no shared state. It
 * reads the emotion label, dispatches on it with a string switch, and within each case tests the
 * arousal label before, and sometimes instead of, the valence label. Each case assigns at most one
 * phrase to a result that starts as "None", so callers always get a non-null string.
 */
package app.ui;

import app.emotion.detect.ArousalPrediction;
import app.emotion.EmotionPrediction;
import app.valence.ValencePrediction;

import d.y.c.j_2;

public final class EmotionDescriber {
    /**
     * Combines the emotion label with arousal and valence labels (0 or 1) into a phrase. "None" is
     * returned for a null or unknown emotion, or when no branch matches.
     */
    public static final String describeEmotion(EmotionPrediction emotion, ArousalPrediction arousal, ValencePrediction valence) {
        j_2.e(emotion, "emotion");
        j_2.e(arousal, "arousal");
        j_2.e(valence, "valence");
        String emotionLabel = emotion.label;
        // This default is what is returned when the label is unknown, or when a case finds no
        // matching arousal and valence combination, for example "Fearful" with a null arousal
        // label.
        String result = "None";
        // This null test is required because switching on a null String throws
        // NullPointerException.
        if (emotionLabel != null) {
            // Cases are matched with String.equals, so matching is case-sensitive: "happy" in
            // lower case matches no case and yields "None".
            switch (emotionLabel) {
                // All four combinations of 0 and 1 are covered. Example: arousal 1 with valence 0
                // gives "Suspicious". A null or other value gives "None".
                case "Neutral":
                    // The labels are Integer objects; testing for null before each == comparison
                    // avoids a NullPointerException from unboxing.
                    Integer arousalLabel = arousal.label;
                    if (arousalLabel != null && arousalLabel == 1) {
                        Integer valenceLabel = valence.label;
                        if (valenceLabel != null && valenceLabel == 1) {
                            result = "Light Hearted and Convinced";
                            // This break leaves the whole switch, not just the if, so the first
                            // matching combination wins and the later checks are skipped.
                            break;
                        }
                    }
                    arousalLabel = arousal.label;
                    if (arousalLabel != null && arousalLabel == 1) {
                        Integer valenceLabel = valence.label;
                        if (valenceLabel != null && valenceLabel == 0) {
                            result = "Suspicious";
                            break;
                        }
                    }
                    arousalLabel = arousal.label;
                    if (arousalLabel != null && arousalLabel == 0) {
                        Integer valenceLabel = valence.label;
                        if (valenceLabel != null && valenceLabel == 1) {
                            result = "Guilty";
                            break;
                        }
                    }
                    arousalLabel = arousal.label;
                    if (arousalLabel != null && arousalLabel == 0) {
                        Integer valenceLabel = valence.label;
                        if (valenceLabel != null && valenceLabel == 0) {
                            result = "Impressed and Confident";
                            break;
                        }
                    }
                    // Reached only when no combination matched, meaning either label is null or
                    // outside 0 and 1; the result then stays "None".
                    break;
                case "Surprised":
                    arousalLabel = arousal.label;
                    // Arousal 0 wins whatever the valence; for example, arousal 0 with valence 1
                    // gives "Ambitious and Convinced", not "Excited".
                    if (arousalLabel != null && arousalLabel == 0) {
                        result = "Ambitious and Convinced";
                    } else {
                        // The valence check is reached only when arousal is neither 0 nor 1.
                        arousalLabel = arousal.label;
                        if (arousalLabel != null && arousalLabel == 1) {
                            result = "Aroused";
                        } else {
                            Integer valenceLabel = valence.label;
                            if (valenceLabel != null && valenceLabel == 1) {
                                result = "Excited";
                            }
                        }
                    }
                    break;
                case "Contempt":
                    // Valence is never read in this case.
                    arousalLabel = arousal.label;
                    if (arousalLabel != null && arousalLabel == 0) {
                        // Any arousal except 0, including null, gives "Hateful".
                        result = "Frustrated";
                    } else {
                        result = "Hateful";
                    }
                    break;
                case "Sad":
                    arousalLabel = arousal.label;
                    // Arousal 0 or 1 decides outright, so valence is ignored; for example, arousal
                    // 1 with valence 0 gives "Disappointment", not "Depressed".
                    if (arousalLabel != null && arousalLabel == 1) {
                        result = "Disappointment";
                    } else {
                        arousalLabel = arousal.label;
                        if (arousalLabel != null && arousalLabel == 0) {
                            result = "Anxious";
                        } else {
                            // The valence checks run only when arousal is neither 0 nor 1.
                            Integer valenceLabel = valence.label;
                            // Example: a null arousal with valence 1 gives "Despondent"; if
                            // valence is also null, the result stays "None".
                            if (valenceLabel != null && valenceLabel == 1) {
                                result = "Despondent";
                            } else {
                                valenceLabel = valence.label;
                                if (valenceLabel != null && valenceLabel == 0) {
                                    result = "Depressed";
                                }
                            }
                        }
                    }
                    break;
                case "Angry":
                    // Unlike the Happy case, this case never yields "None", because every arousal
                    // and valence value leads to one of three phrases.
                    arousalLabel = arousal.label;
                    if (arousalLabel != null && arousalLabel == 0) {
                        result = "Annoyed";
                    } else {
                        // When arousal is not 0, valence 0 gives "Defiant" and anything else,
                        // including null, gives "Envious".
                        Integer valenceLabel = valence.label;
                        if (valenceLabel != null && valenceLabel == 0) {
                            result = "Defiant";
                        } else {
                            result = "Envious";
                        }
                    }
                    break;
                case "Happy":
                    // Arousal 0 or 1 decides outright whatever the valence; for example, arousal 1
                    // with valence 0 gives "Delighted", not "Amused".
                    arousalLabel = arousal.label;
                    if (arousalLabel != null && arousalLabel == 0) {
                        result = "Content";
                    } else {
                        arousalLabel = arousal.label;
                        if (arousalLabel != null && arousalLabel == 1) {
                            result = "Delighted";
                        } else {
                            // Reached only when arousal is neither 0 nor 1. Only valence 0 sets a
                            // phrase; otherwise "None".
                            Integer valenceLabel = valence.label;
                            if (valenceLabel != null && valenceLabel == 0) {
                                result = "Amused";
                            }
                        }
                    }
                    break;
                // Valence is never read here; an arousal label that is null, or neither 0 nor 1,
                // leaves the result at "None".
                case "Fearful":
                    arousalLabel = arousal.label;
                    if (arousalLabel != null && arousalLabel == 0) {
                        result = "Jealous";
                    } else if (arousalLabel != null && arousalLabel == 1) {
                        result = "Alarmed";
                    }
                    break;
                case "Disgusted":
                    arousalLabel = arousal.label;
                    // Arousal is checked first, so arousal 0 with valence 0 gives "Disconnected",
                    // and "Indigent" needs an arousal that is neither 0 nor 1.
                    if (arousalLabel != null && arousalLabel == 1) {
                        result = "Distressed";
                    } else {
                        arousalLabel = arousal.label;
                        if (arousalLabel != null && arousalLabel == 0) {
                            result = "Disconnected";
                        } else {
                            // Reached only when arousal is neither 0 nor 1. Only valence 0 sets a
                            // phrase; otherwise "None".
                            Integer valenceLabel = valence.label;
                            if (valenceLabel != null && valenceLabel == 0) {
                                result = "Indigent";
                            }
                        }
                    }
                    break;
            }
        }

        // The result is always one of the literal phrases or "None", never null.
        return result;
    }
}
