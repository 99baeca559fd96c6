/*
 * Turns a detected face bitmap into a grayscale image, classifies its expression, and on a
 * confident "Happy" result swaps the camera preview for a happy image, then navigates home.
 * Grayscale conversion and classification run on the calling thread before anything is launched;
 * only the UI work moves to the main dispatcher. Any exception thrown during the UI step is logged
 * rather than propagated.
 */
package app.camera

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AnimationUtils
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.fenrevan.expression.R
import org.fenrevan.expression.fragment.TutorialEmotionFragment
import timber.log.Timber

class EmotionCheckCoroutine(val owner: TutorialFaceListener, val faceBitmap: Bitmap) {

    /**
     * Declared as an extension on CoroutineScope, so it can only be invoked with a scope as
     * receiver; that scope owns the launched UI coroutine.
     */
    operator fun CoroutineScope.invoke() {
        val finalBitmap = owner.fragment.bitmapUtils.toGrayscale(faceBitmap)

        val result = owner.fragment.emotionClassifier.classify(finalBitmap)
        this.launch(Dispatchers.Main) {
            try {
                // Only the top entry is checked, and the score must be strictly above 0.8; any
                // other label does nothing, and an empty list throws, which the catch below logs.
                if (result[0].label == "Happy" && result[0].score > 0.8f) {
                    owner.fragment.tutorialEmotionBinding.tvFindEmotion.text =
                        owner.fragment.getString(R.string.tut_emotion_happy)
                    val animate = AnimationUtils.loadAnimation(
                        owner.fragment.animationUtil.value.context,
                        R.anim.fade_out
                    )
                    animate.duration = 500
                    owner.fragment.tutorialEmotionBinding.cameraView.startAnimation(animate)
                    owner.fragment.tutorialEmotionBinding.cameraView.visibility = View.GONE
                    // Closing the camera stops further frames from being delivered after a
                    // successful match.
                    owner.fragment.tutorialEmotionBinding.cameraView.close()
                    val animate1 = AnimationUtils.loadAnimation(
                        owner.fragment.animationUtil.value.context,
                        R.anim.fade_in
                    )
                    owner.fragment.tutorialEmotionBinding.ivHappy.startAnimation(animate1)
                    owner.fragment.tutorialEmotionBinding.ivHappy.visibility = View.VISIBLE
                    // Suspends for two seconds without blocking the main thread, giving the
                    // fade-in time to show before navigation.
                    delay(2000)
                    NavHostFragment.findNavController(owner.fragment)
                        .navigate(ActionOnlyNavDirections(R.id.action_tutorialEmotionFragment_to_homeFragment))

                }
            } catch (e: Exception) {
                Timber.e("Error loading Emotion in intro $e")
            }
        }
    }
}
