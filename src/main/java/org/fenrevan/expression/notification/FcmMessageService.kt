/*
 * Turns each incoming Firebase data message into a system notification and logs refreshed
 * registration tokens. onMessageReceived converts the HTML "title" and "message" values to plain
 * text, builds a deep link into the home screen carrying the share flag, and picks a big-picture
 * layout when an "image" URL is present or a big-text layout otherwise. loadBitmap downloads that
 * image on the calling thread before the notification is built. On Android O and later the channel
 * is registered just before posting, and every notification uses one fixed id, so a new message
 * replaces the one already shown.
 */
package org.fenrevan.expression.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.fenrevan.expression.R
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Class to Display Notifications received from FCM for App
 */
class FcmMessageService : FirebaseMessagingService() {
    /**
     * Any exception from building, downloading or posting is caught at the end and only logged, so
     * a bad payload drops that notification without crashing the service.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // handle and display notifications as needed
        val sdkVersion = Build.VERSION.SDK_INT
        // A missing "title" or "message" key reads as empty text.
        val title = if (sdkVersion >= Build.VERSION_CODES.N) Html.fromHtml(
            remoteMessage.data["title"].orEmpty(),
            Html.FROM_HTML_MODE_LEGACY
        ).toString() else Html.fromHtml(remoteMessage.data["title"].orEmpty())
            .toString()
        // Tags are stripped and entities decoded, so "<b>Hi</b> &amp; bye" becomes "Hi & bye".
        val body = if (sdkVersion >= Build.VERSION_CODES.N) Html.fromHtml(
            remoteMessage.data["message"].orEmpty(),
            Html.FROM_HTML_MODE_LEGACY
        ).toString() else Html.fromHtml(remoteMessage.data["message"].orEmpty())
            .toString()
        // May be null, empty or the literal text "null"; all three lead to the text-only layout
        // below.
        val image = remoteMessage.data["image"]
        // Only "true", in any letter case, gives true; a missing "show_share" key gives false.
        val shareText = remoteMessage.data["show_share"]
        try {
            val bundle = Bundle().apply {
                putBoolean(
                    "show_input_share",
                    shareText.toBoolean()
                )
            }
            // Tapping the notification opens the navigation graph at homeFragment with this bundle
            // as its arguments, where "show_input_share" can be read.
            val pendingIntent = NavDeepLinkBuilder(this)
                .setGraph(R.navigation.navigation_graph)
                .setDestination(R.id.homeFragment)
                .setArguments(bundle)
                .createPendingIntent()

            // On O and later the builder is tied to the channel id registered further down; below
            // O channels do not exist, so the constructor without an id is used.
            val notificationBuilder = if (sdkVersion >= Build.VERSION_CODES.O) {
                Notification.Builder(this, getString(R.string.notification_channel_id))
            } else {
                @Suppress("DEPRECATION")
                Notification.Builder(this)
            }
            when {
                image != "null" && !image.isNullOrEmpty() -> {
                    // Blocks until the download finishes or fails; a null result is still passed
                    // to setLargeIcon and bigPicture.
                    val bitmap = loadBitmap(image)
                    val defaultSoundUri: Uri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    notificationBuilder.setSmallIcon(R.drawable.ic_app_logo_transparent)
                        .setColor(
                            ContextCompat.getColor(
                                this,
                                R.color.orangeFFA500
                            )
                        )
                        .setContentTitle(title)
                        .setContentText(body)
                        .setLargeIcon(bitmap)
                        .setAutoCancel(true)
                        .setStyle(Notification.BigPictureStyle().bigPicture(bitmap))
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                }
                else -> {
                    val defaultSoundUri: Uri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    // BigTextStyle lets a long body expand beyond the single line that
                    // setContentText shows when collapsed.
                    notificationBuilder.setSmallIcon(R.drawable.ic_app_logo_transparent)
                        .setColor(
                            ContextCompat.getColor(
                                this,
                                R.color.orangeFFA500
                            )
                        )
                        .setContentTitle(title)
                        .setStyle(Notification.BigTextStyle().bigText(body))
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                }
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannelName = getString(R.string.notification_channel_name)
            val notificationChannel = this.getString(R.string.notification_channel_id)
            // Registering an existing channel id again does not create a duplicate, so doing this
            // on every message keeps a single channel.
            if (sdkVersion >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    notificationChannel,
                    notificationChannelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    channel.enableLights(true)
                    channel.lightColor = Color.GREEN
                    channel.setShowBadge(true)
                    channel.lockscreenVisibility =
                        Notification.VISIBILITY_PUBLIC
                }
                notificationManager.createNotificationChannel(channel)
            }
            // The id is constant, so each call replaces the notification currently shown instead
            // of adding another.
            notificationManager.notify(62, notificationBuilder.build())
        } catch (ex: Exception) {
            Timber.e("Error in displaying notification $ex")
        }
    }

    /**
     * The token is only logged; this method neither stores nor sends it.
     */
    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
    }

    /**
     * @param strURL path to the image that is to be downloaded as a bitmap.
     * @return Bitmap -> bmp : bitmap that is downloaded from the given URL string.
     */
    fun loadBitmap(strURL: String?): Bitmap? {
        var bmp: Bitmap? = null
        var connection: HttpURLConnection? = null
        try {
            // A malformed URL throws MalformedURLException, an IOException, so it ends in the
            // catch and a null return; other exceptions reach the caller.
            val url = URL(strURL)
            connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            // use closes the stream even if decoding throws; decodeStream gives null for data it
            // cannot decode, and that null is returned.
            bmp = input.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs after success and failure alike; connection is still null when creating the URL
            // failed.
            connection?.disconnect()
        }
        return bmp
    }
}
