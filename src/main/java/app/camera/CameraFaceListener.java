/*
 * Handles a successful face-detection result for the live camera. With no faces it hides the
 * attention and emotion panels and reports false to the callback. With one or more faces it
 * reports true, shows both panels, crops the first face's bounding box out of the full-size frame
 * bitmap and hands the crop to a background coroutine. Every result's face count is logged,
 * whichever branch runs.
 */
package app.camera;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.face.Face;

import d.y.c.j_2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

import org.fenrevan.expression.fragment.CameraFragment;

import timber.log.Timber;

// Face detection on full screen image
public final class CameraFaceListener implements OnSuccessListener {
    /**
     * Holder whose element is the full-frame bitmap that face boxes are cropped from; it must
     * already hold that bitmap when onSuccess runs.
     */
    public final Ref.ObjectRef<Bitmap> fullSizeBitmap;
    public final CameraFragment fragment;
    public final CameraFragment.ResultCallback callback;

    public CameraFaceListener(CameraFragment fragment, CameraFragment.ResultCallback callback, Ref.ObjectRef<Bitmap> fullSizeBitmap) {
        this.fragment = fragment;
        this.callback = callback;
        this.fullSizeBitmap = fullSizeBitmap;
    }

    @Override
    public void onSuccess(Object result) {
        List faces = (List) result;
        Bitmap faceBitmap;

        if (faces.size() == 0) {
            ViewGroup viewGroup = this.fragment.getCameraBinding().clAttention;
            j_2.d(viewGroup, "cameraBinding.clAttention");
            viewGroup.setVisibility(View.GONE);
            viewGroup = this.fragment.getCameraBinding().clEmotion;
            j_2.d(viewGroup, "cameraBinding.clEmotion");
            viewGroup.setVisibility(View.GONE);
            this.callback.onResult(false);
        } else if (faces.size() >= 1) {
            Face face;
            this.callback.onResult(true);
            ViewGroup viewGroup = this.fragment.getCameraBinding().clAttention;
            j_2.d(viewGroup, "cameraBinding.clAttention");
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup = this.fragment.getCameraBinding().clEmotion;
            j_2.d(viewGroup, "cameraBinding.clEmotion");
            viewGroup.setVisibility(View.VISIBLE);
            try {
                face = (Face) faces.get(0);
                j_2.d(face, "faces[0]");
                int left = face.getBoundingBox().left;
                int top = face.getBoundingBox().top;
                int height = face.getBoundingBox().height();
                // createBitmap throws if the box reaches outside the bitmap, for example a face
                // partly off-screen with a negative left. The catch below logs that and skips the
                // coroutine.
                faceBitmap = Bitmap.createBitmap(this.fullSizeBitmap.element, left, top, face.getBoundingBox().width(), height);
                // The coroutine runs in GlobalScope on the default dispatcher, so it is not
                // cancelled along with the fragment.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CameraFaceCoroutine(this, faceBitmap, null));
            } catch (Exception exception) {
                Timber.e("Error in Emotion " + exception);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Faces: ");
        sb.append(faces.size());
        Timber.d(sb.toString());
    }
}
