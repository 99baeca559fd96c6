/*
 * Receives the result of a messaging token request. On success it saves the token under "fcmToken"
 * in shared preferences and uploads it through the fragment's API service on an IO coroutine. A
 * failed task returns early, so nothing is stored or sent.
 */
package app.camera

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.fenrevan.expression.fragment.HomeFragment
import timber.log.Timber

class FcmTokenListener(val fragment: HomeFragment) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            return
        }
        // Get new FCM registration token
        val token = task.result

        // A null token is not saved, but it is still passed to the upload below.
        if (token != null) {
            val pref = fragment.sharedPrefUtil.context.getSharedPreferences("AmlohPrefs", 0)
            val editor = pref.edit()
            editor.putString("fcmToken", token)
            editor.apply()
        }
        // GlobalScope is not bound to the fragment's lifecycle, so the upload can keep running
        // after the fragment is gone.
        GlobalScope.launch(Dispatchers.IO) {
            val result = fragment.apiService.value.upload(token)
            // The outcome is only logged; a failed upload is not retried.
            if (result.isSuccessful) {
                Timber.d("FCM created Created!! ")
            } else {
                Timber.d("FCM failed to create")
            }
        }
    }
}
