/*
 * Takes a face-detection result for the tutorial screen. When at least one face is found, it crops
 * the first face's bounding box out of the full-size frame bitmap and passes the crop to a
 * background coroutine. With no faces nothing happens and nothing is logged, unlike the camera
 * listener, which hides panels and reports to a callback in that case.
 */
package app.camera;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.face.Face;

import d.y.c.j_2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

import org.fenrevan.expression.fragment.TutorialEmotionFragment;

import timber.log.Timber;

// Face detection on full screen image
public final class TutorialFaceListener implements OnSuccessListener {
    public final TutorialEmotionFragment fragment;
    /**
     * The frame analyzer fills this holder with the rotated bitmap before starting detection, so
     * it is set by the time onSuccess runs.
     */
    public final Ref.ObjectRef<Bitmap> fullSizeBitmap;

    public TutorialFaceListener(TutorialEmotionFragment fragment, Ref.ObjectRef<Bitmap> fullSizeBitmap) {
        this.fragment = fragment;
        this.fullSizeBitmap = fullSizeBitmap;
    }

    @Override
    public void onSuccess(Object result) {
        List faces = (List) result;
        Bitmap faceBitmap;
        Face face;
        if (faces.size() >= 1) {
            try {
                face = (Face) faces.get(0);
                j_2.d(face, "faces[0]");
                int left = face.getBoundingBox().left;
                int top = face.getBoundingBox().top;
                int height = face.getBoundingBox().height();
                // A box that extends past the bitmap edges makes createBitmap throw. The catch
                // logs it and drops this frame's face.
                faceBitmap = Bitmap.createBitmap(this.fullSizeBitmap.element, left, top, face.getBoundingBox().width(), height);
                // The work runs in GlobalScope on the default dispatcher and is not tied to the
                // fragment's lifecycle.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TutorialFaceCoroutine(this, faceBitmap, null));
            } catch (Exception exception) {
                Timber.e("Error when one face is found " + exception);
            }
        }
    }
}
