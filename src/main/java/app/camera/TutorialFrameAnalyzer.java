/*
 * Runs face detection on each camera frame for the tutorial screen, but only when the frame's b
 * field equals the byte-array class. The frame bytes are used twice as NV21. First they are
 * compressed to JPEG, decoded to a bitmap and rotated by the fragment's rotation into a shared
 * holder. Then they are wrapped as an ML Kit InputImage for the fragment's detector. On success,
 * TutorialFaceListener crops faces from the bitmap in that holder, so the holder is filled before
 * the detector is started.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetector;

import app.ui.BitmapEditor;

import d.y.c.j_2;
import kotlin.jvm.internal.Ref;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import org.fenrevan.expression.fragment.TutorialEmotionFragment;

// Face detection on full screen image
public final class TutorialFrameAnalyzer implements j.c.a.o.d_2 {
    public final TutorialEmotionFragment fragment;

    public TutorialFrameAnalyzer(TutorialEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j.c.a.o.b frame) {
        j_2.e(frame, "frame");
        // Frames whose b field is any other class are ignored completely, and no detection runs
        // for them.
        if (j_2.a(frame.b, new byte[0].getClass())) {
            TutorialEmotionFragment tutorialEmotionFragment = this.fragment;
            // The read value is not used
            int unused = TutorialEmotionFragment.staticValue;
            Objects.requireNonNull(tutorialEmotionFragment);
            // The JPEG round trip is needed because BitmapFactory decodes encoded images such as
            // JPEG, not raw NV21 bytes.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.a();
            byte[] byteArray = (byte[]) frame.c;

            frame.a();
            j.c.a.w.b size = frame.g;
            j_2.d(size, "frame.size");
            int width = size.f;

            frame.a();
            j.c.a.w.b size2 = frame.g;
            j_2.d(size2, "frame.size");
            int height = size2.g;
            YuvImage image = new YuvImage(byteArray, ImageFormat.NV21, width, height, null);
            frame.a();
            j.c.a.w.b size3 = frame.g;
            j_2.d(size3, "frame.size");
            int width2 = size3.f;
            frame.a();
            j.c.a.w.b size4 = frame.g;
            j_2.d(size4, "frame.size");
            // Compresses the whole frame, from (0,0) to width by height, at quality 90.
            image.compressToJpeg(new Rect(0, 0, width2, size4.g), 90, out);
            byte[] byteArrayBitmap = out.toByteArray();
            j_2.d(byteArrayBitmap, "out.toByteArray()");
            Ref.ObjectRef<Bitmap> fullSizeBitmap = new Ref.ObjectRef<>();
            fullSizeBitmap.element = BitmapFactory.decodeByteArray(byteArrayBitmap, 0, byteArrayBitmap.length);
            BitmapEditor bitmapEditor = tutorialEmotionFragment.getBitmapUtils();
            Bitmap bitmap = fullSizeBitmap.element;
            j_2.d(bitmap, "fullSizeBitmap");
            // The rotated bitmap replaces the decoded one in the holder, and the listener crops
            // from this rotated version.
            fullSizeBitmap.element = bitmapEditor.rotate(bitmap, tutorialEmotionFragment.rotation);
            frame.a();
            byte[] bArray = (byte[]) frame.c;
            frame.a();
            j.c.a.w.b size5 = frame.g;
            j_2.d(size5, "frame.size");
            int width3 = size5.f;
            frame.a();
            j.c.a.w.b size6 = frame.g;
            j_2.d(size6, "frame.size");
            int height3 = size6.g;
            frame.a();

            // Detection runs on the raw NV21 bytes rather than the decoded bitmap, with frame.f
            // passed as the rotation in degrees.
            InputImage image3 = InputImage.fromByteArray(bArray, width3, height3, frame.f, ImageFormat.NV21);

            j_2.d(image3, "InputImage.fromByteArray…AGE_FORMAT_YV12\n        )");

            // An unset detector goes to j_2.k and then a throw, so the frame ends with an
            // exception.
            FaceDetector detector = tutorialEmotionFragment.detector;
            if (detector != null) {
                detector.process(image3).addOnSuccessListener(new TutorialFaceListener(tutorialEmotionFragment, fullSizeBitmap));
            } else {
                j_2.k("detector");
                throw null;
            }
        }
    }
}
