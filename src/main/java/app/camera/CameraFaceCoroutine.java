/*
 * Turns one face crop into a phrase and writes it into the camera screen's emotion text.
 * Classification runs on whatever dispatcher the launching scope uses. Only the text update moves
 * to the main dispatcher, since Android views may only be changed on the main thread.
 */
package app.camera;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.fenrevan.expression.fragment.CameraFragment;

/**
 * The block that CameraFaceListener launches for a face crop: grays it, runs the three
 * classifiers and puts EmotionDescriber's phrase into the emotion overlay on the main thread.
 */
public final class CameraFaceCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CameraFaceListener owner;
    public final Bitmap face;

    /**
     * Only owner and face are kept. The fragment that holds the views and classifiers is reached
     * through owner.fragment.
     */
    public CameraFaceCoroutine(CameraFaceListener owner, Bitmap face, Continuation completion) {
        this.owner = owner;
        this.face = face;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        CameraFragment fragment = owner.fragment;
        String phrase = fragment.classifiers.describe(fragment.getBitmapUtils().toGrayscale(face));
        // With an empty list the text stays as it is.
        if (phrase != null) {
            // This is a child of scope, so cancelling scope also drops a text update that has not
            // run yet.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (main, c) -> {
                fragment.getCameraBinding().tvEmotion.setText(phrase);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
