/*
 * Checks how the tutorial screen reacts to camera frames, using a swapped-in emotion model whose
 * top output is index 4 at 0.9, the Happy label. A frame with a bright bar goes to the screen's
 * frame processors. The happy image and text then appear, and two seconds later the app moves
 * home. A frame without a face must leave the screen unchanged.
 */
package org.fenrevan.expression;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import app.emotion.EmotionClassifier;

import org.fenrevan.expression.databinding.FragmentTutorialEmotionBinding;
import org.fenrevan.expression.fragment.TutorialEmotionFragment;
import org.junit.Test;

public class TutorialScreenTest extends TestSupport {
    private MainActivity activity;
    private FragmentTutorialEmotionBinding binding;

    private void startWithHappyModel() {
        activity = start();
        // The tutorial is what start() shows first, so the result can be taken as a
        // TutorialEmotionFragment.
        TutorialEmotionFragment fragment = shown(activity);
        fragment.emotionClassifier = new EmotionClassifier(model(.01, .01, .01, .01, .9, .02, .02, .02));
        binding = fragment.tutorialEmotionBinding;
    }

    @Test
    public void happyFaceShowsTheHappyImageThenLeadsHome() throws Exception {
        startWithHappyModel();
        // A 56x10 box of luma 235 at (4, 30) in a 64x48 frame, which the detector must report as a
        // face.
        feed(binding.cameraView, nv21(64, 48, 4, 30, 56, 10), 64, 48);
        // The result comes from background work, so the test polls instead of idling once.
        await(() -> binding.ivHappy.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.tut_emotion_happy), binding.tvFindEmotion.getText().toString());
        assertEquals(View.GONE, binding.cameraView.getVisibility());
        // Moving the main looper's clock on by 2 s runs the delayed move to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void frameWithoutFaceChangesNothing() throws Exception {
        startWithHappyModel();
        feed(binding.cameraView, nv21(64, 48, 0, 0, 0), 64, 48);
        // The short sleep gives background work time to post before idle, so an unwanted change
        // would show.
        Thread.sleep(200);
        idle();
        assertEquals(View.GONE, binding.ivHappy.getVisibility());
        assertEquals(activity.getString(R.string.tut_find_emotion), binding.tvFindEmotion.getText().toString());
        assertEquals(R.id.tutorialEmotionFragment, nav(activity).getCurrentDestination().getId());
    }
}
