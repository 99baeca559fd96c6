/*
 * Turns each byte-array camera frame into two inputs for CameraFragment. One is a rotated Bitmap,
 * made by compressing the NV21 bytes to JPEG, decoding that and rotating it with the fragment's
 * BitmapEditor. The other is an ML Kit InputImage built straight from the same bytes and sent to
 * the fragment's face detector. On success a CameraFaceListener receives the fragment, a
 * SnackbarListener wrapping this analyzer, and the holder with the rotated bitmap.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.android.material.snackbar.Snackbar;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetector;

import d.y.c.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import app.ui.BitmapEditor;
import org.fenrevan.expression.fragment.CameraFragment;

public final class FrameAnalyzer implements j.c.a.o.d_2 {
    public final Snackbar snackbar;
    public final CameraFragment fragment;

    /**
     * The snackbar is reached later through SnackbarListener.analyzer, so both references are kept
     * for the analyzer's lifetime.
     */
    public FrameAnalyzer(CameraFragment cameraFragment, Snackbar snackbar) {
        this.fragment = cameraFragment;
        this.snackbar = snackbar;
    }

    @Override
    public void a(j.c.a.o.b frame) {
        Intrinsics.e(frame, "frame");
        // Only byte-array (NV21) frames are processed.
        if (Intrinsics.a(frame.b, new byte[0].getClass())) {
            CameraFragment cameraFragment = this.fragment;
            CameraFragment.ResultCallback callback = new SnackbarListener(this);
            int cameraMode = CameraFragment.cameraMode;
            Objects.requireNonNull(cameraFragment);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            frame.a();
            Object data = frame.c;
            frame.a();
            j.c.a.w.b size = frame.g;
            Intrinsics.d(size, "frame.size");
            int width = size.f;
            frame.a();
            j.c.a.w.b size2 = frame.g;
            Intrinsics.d(size2, "frame.size");
            // Null strides make YuvImage derive default row strides from the width, so the bytes
            // must be tightly packed for the frame size.
            YuvImage yuvImage = new YuvImage((byte[]) data, 17, width, size2.g, null);
            frame.a();
            j.c.a.w.b size3 = frame.g;
            Intrinsics.d(size3, "frame.size");
            int jpegWidth = size3.f;
            frame.a();
            j.c.a.w.b size4 = frame.g;
            Intrinsics.d(size4, "frame.size");
            // Compresses the whole frame at JPEG quality 90 on a 0 to 100 scale; this JPEG round
            // trip is how the YUV bytes become a decodable Bitmap.
            yuvImage.compressToJpeg(new Rect(0, 0, jpegWidth, size4.g), 90, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.d(byteArray, "out.toByteArray()");
            // The bitmap sits in a mutable holder so that the rotated result written below is what
            // CameraFaceListener later reads.
            Ref.ObjectRef<Bitmap> objectRef = new Ref.ObjectRef<>();
            objectRef.element = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            BitmapEditor bitmapUtils = cameraFragment.getBitmapUtils();
            Bitmap bitmap = objectRef.element;
            Intrinsics.d(bitmap, "fullSizeBitmap");
            objectRef.element = bitmapUtils.rotate(bitmap, cameraFragment.rotation);
            frame.a();
            Object imageData = frame.c;
            frame.a();
            j.c.a.w.b size5 = frame.g;
            Intrinsics.d(size5, "frame.size");
            int imageWidth = size5.f;
            frame.a();
            j.c.a.w.b size6 = frame.g;
            Intrinsics.d(size6, "frame.size");
            int imageHeight = size6.g;
            frame.a();
            // ML Kit gets the raw bytes rather than the bitmap and takes orientation from its
            // rotation-degrees argument.
            InputImage inputImage = InputImage.fromByteArray((byte[]) imageData, imageWidth, imageHeight, frame.f, ImageFormat.NV21);
            Intrinsics.d(inputImage, "InputImage.fromByteArray\u2026AGE_FORMAT_YV12\n        )");
            FaceDetector detector = cameraFragment.detector;
            if (detector != null) {
                // Detection runs asynchronously; the listener fires after this method has
                // returned.
                detector.process(inputImage).addOnSuccessListener(new CameraFaceListener(cameraFragment, callback, objectRef));
            } else {
                // If the detector was never set, the frame is dropped and throw null raises a
                // NullPointerException.
                Intrinsics.k("detector");
                throw null;
            }
        }
    }
}
