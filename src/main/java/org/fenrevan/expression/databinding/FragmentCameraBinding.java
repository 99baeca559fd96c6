/*
 * Inflates the camera layout and keeps direct references to the views the camera screen changes:
 * the preview, the two overlays and the emotion text. CameraFragment creates it in onCreateView
 * and returns its root.
 */
package org.fenrevan.expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;

import org.fenrevan.expression.R;

/** View binding of fragment_camera, in the form that view binding generates. */
public final class FragmentCameraBinding {
    private final FrameLayout rootView;
    public final CameraView cameraView;
    public final FrameLayout clAttention;
    public final FrameLayout clEmotion;
    public final TextView tvEmotion;

    private FragmentCameraBinding(FrameLayout rootView, CameraView cameraView, FrameLayout clAttention, FrameLayout clEmotion, TextView tvEmotion) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.clAttention = clAttention;
        this.clEmotion = clEmotion;
        this.tvEmotion = tvEmotion;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent false, adding the root is left to the fragment. The cast needs the
     * layout's root to be a FrameLayout, and an id the layout lacks leaves its field null.
     */
    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera, parent, attachToParent);
        return new FragmentCameraBinding((FrameLayout) root, root.findViewById(R.id.cameraView), root.findViewById(R.id.clAttention),
                root.findViewById(R.id.clEmotion), root.findViewById(R.id.tvEmotion));
    }
}
