/*
 * Shows the live camera and wires each preview frame to face detection and classification.
 * onCreateView builds the binding. onViewCreated creates the detector and classifiers, registers
 * two frame processors and starts loading an interstitial. Frame handling uses this fragment's
 * public fields, and the classification coroutine writes its phrase through getCameraBinding.
 */
package org.fenrevan.expression.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.mlkit.vision.face.FaceDetector;

import com.google.android.material.snackbar.Snackbar;

import app.camera.FaceClassifiers;
import app.camera.FrameAnalyzer;
import app.camera.InterstitialAdCallback;
import app.camera.ServiceFragment;

import org.fenrevan.expression.R;
import org.fenrevan.expression.databinding.FragmentCameraBinding;

/** The live camera screen: overlays tell whether a face is seen and name its emotion. */
public class CameraFragment extends ServiceFragment {
    public static int cameraMode;

    public float rotation;
    public FaceDetector detector;
    public j.b.b.b.a.l_2 interstitialAdView;
    public FaceClassifiers classifiers;
    /**
     * Null until onCreateView runs.
     */
    private FragmentCameraBinding cameraBinding;

    /** Told for each frame whether a face is in it. */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    public FragmentCameraBinding getCameraBinding() {
        return cameraBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cameraBinding = FragmentCameraBinding.inflate(inflater, container, false);
        return cameraBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detector = new FaceDetector();
        classifiers = new FaceClassifiers(requireContext().getAssets());
        // Created hidden. FrameAnalyzer receives it and shows it while no face is found, then
        // dismisses it once a face is found.
        Snackbar snackbar = Snackbar.make(view, R.string.no_face_found, Snackbar.LENGTH_INDEFINITE);
        // The camera is tied to the view's lifecycle, so it opens and closes with the view rather
        // than with the fragment.
        cameraBinding.cameraView.setLifecycleOwner(getViewLifecycleOwner());
        // Registered first, so the analyzer turns each frame by the rotation the detector gets.
        cameraBinding.cameraView.addFrameProcessor(frame -> rotation = frame.getRotationToUser());
        cameraBinding.cameraView.addFrameProcessor(new FrameAnalyzer(this, snackbar));
        interstitialAdView = new j.b.b.b.a.l_2(requireContext(), new InterstitialAdCallback(this));
        // Loading starts at once, and InterstitialAdCallback receives the outcome.
        interstitialAdView.load();
    }
}
