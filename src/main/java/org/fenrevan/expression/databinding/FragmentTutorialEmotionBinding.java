/*
 * Inflates the tutorial layout and keeps the views that screen uses: the prompt text, the camera
 * preview and the happy-face image. TutorialEmotionFragment creates it in onCreateView and returns
 * its root.
 */
package org.fenrevan.expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;

import org.fenrevan.expression.R;

/** View binding of fragment_tutorial_emotion, in the form that view binding generates. */
public final class FragmentTutorialEmotionBinding {
    private final LinearLayout rootView;
    public final TextView tvFindEmotion;
    public final CameraView cameraView;
    public final ImageView ivHappy;

    private FragmentTutorialEmotionBinding(LinearLayout rootView, TextView tvFindEmotion, CameraView cameraView, ImageView ivHappy) {
        this.rootView = rootView;
        this.tvFindEmotion = tvFindEmotion;
        this.cameraView = cameraView;
        this.ivHappy = ivHappy;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout or the cast throws. findViewById gives null for an id the
     * layout lacks, and with attachToParent false the fragment adds the root itself.
     */
    public static FragmentTutorialEmotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial_emotion, parent, attachToParent);
        return new FragmentTutorialEmotionBinding((LinearLayout) root, root.findViewById(R.id.tvFindEmotion),
                root.findViewById(R.id.cameraView), root.findViewById(R.id.ivHappy));
    }
}
