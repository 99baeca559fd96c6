/*
 * Shows the camera on the start screen and checks frames for a face using only the emotion model,
 * not all three. onViewCreated sets the detector and classifier and then registers two frame
 * processors, the second of which receives this fragment.
 */
package org.fenrevan.expression.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.mlkit.vision.face.FaceDetector;

import app.camera.ServiceFragment;
import app.camera.TutorialFrameAnalyzer;

import app.emotion.EmotionClassifier;

import org.fenrevan.expression.databinding.FragmentTutorialEmotionBinding;

/** The start screen: a happy face in the camera leads home. */
public class TutorialEmotionFragment extends ServiceFragment {
    public static int staticValue;

    public float rotation;
    public FaceDetector detector;
    public EmotionClassifier emotionClassifier;
    /**
     * Set in onCreateView and null before then.
     */
    public FragmentTutorialEmotionBinding tutorialEmotionBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tutorialEmotionBinding = FragmentTutorialEmotionBinding.inflate(inflater, container, false);
        return tutorialEmotionBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detector = new FaceDetector();
        // The emotion model is loaded again here, not shared with FaceClassifiers.
        emotionClassifier = EmotionClassifier.fromAsset(requireContext().getAssets(), "emotion_model.tflite");
        // The camera follows the view's lifecycle, opening and closing with it.
        tutorialEmotionBinding.cameraView.setLifecycleOwner(getViewLifecycleOwner());
        // Registered first, so the analyzer turns each frame by the rotation the detector gets.
        tutorialEmotionBinding.cameraView.addFrameProcessor(frame -> rotation = frame.getRotationToUser());
        tutorialEmotionBinding.cameraView.addFrameProcessor(new TutorialFrameAnalyzer(this));
    }
}
