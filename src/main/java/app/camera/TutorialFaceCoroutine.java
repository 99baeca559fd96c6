/*
 * Passes the crop from TutorialFaceListener's launch on to EmotionCheckCoroutine, together with
 * the same scope.
 */
package app.camera;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The block that TutorialFaceListener launches: runs EmotionCheckCoroutine in its scope. */
public final class TutorialFaceCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TutorialFaceListener owner;
    public final Bitmap face;

    public TutorialFaceCoroutine(TutorialFaceListener owner, Bitmap face, Continuation completion) {
        this.owner = owner;
        this.face = face;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // EmotionCheckCoroutine.invoke is called directly, not launched, so it runs on this
        // block's thread before Unit is returned.
        new EmotionCheckCoroutine(owner, face).invoke(scope);
        return Unit.INSTANCE;
    }
}
