package app.camera;

import android.graphics.Bitmap;

import d.y.c.j_2;
import d.y.c.u;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

import org.fenrevan.expression.fragment.TutorialEmotionFragment;

import timber.log.Timber;

// Face detection on full screen image
public final class TutorialFaceListener<TResult> implements j.b.b.b.o.g_2 {
    public final TutorialEmotionFragment fragment;
    public final u fullSizeBitmap;

    /**
     * Crops the first detected face for the tutorial screen. Unlike CameraFaceListener, it changes
     * no views and logs no face count.
     */
    public TutorialFaceListener(TutorialEmotionFragment fragment, u fullSizeBitmap) {
        this.fragment = fragment;
        this.fullSizeBitmap = fullSizeBitmap;
    }

    @Override
    public void a(Object result) {
        List faces = (List) result;
        Bitmap faceBitmap;
        j.b.e.b.b.a face;
        // An empty list does nothing at all.
        if (faces.size() >= 1) {
            try {
                face = (j.b.e.b.b.a) faces.get(0);
                j_2.d(face, "faces[0]");
                int left = face.a_4.left;
                face = (j.b.e.b.b.a) faces.get(0);
                j_2.d(face, "faces[0]");
                int top = face.a_4.top;
                face = (j.b.e.b.b.a) faces.get(0);
                j_2.d(face, "faces[0]");
                int height = face.a_4.height();
                face = (j.b.e.b.b.a) faces.get(0);
                j_2.d(face, "faces[0]");
                // A face box reaching past the bitmap edges makes this throw. The catch logs it,
                // and no coroutine is started for that frame.
                faceBitmap = Bitmap.createBitmap((Bitmap) this.fullSizeBitmap.f, left, top, face.a_4.width(), height);
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TutorialFaceCoroutine(this, faceBitmap, null));
            } catch (Exception exception) {
                Timber.e("Error when one face is found " + exception);
            }
        }
    }
}
