/*
 * Feeds data messages to the app's messaging service and inspects the notification it posts.
 * deliver checks the fields every message shares, and each test checks the chosen style. A message
 * with no usable image gets the big-text style. A message whose image URL points at a local HTTP
 * server gets the big-picture style with the downloaded bitmap. setupService creates the service
 * so that handleIntent runs with a real context, and the posted notification is read back from the
 * shadow NotificationManager.
 */
package org.fenrevan.expression;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.fenrevan.expression.notification.FcmMessageService;
import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationTest extends TestSupport {
    /** Delivers a data message through the library's own entry and returns notification 62. */
    private static Notification deliver(String id, String image) {
        FcmMessageService service = Robolectric.setupService(FcmMessageService.class);
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", id)
                .putExtra("title", "<b>Hello</b>")
                .putExtra("message", "How do you feel?")
                .putExtra("show_share", "true");
        if (image != null) message.putExtra("image", image);
        service.handleIntent(message);
        Notification notification = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(62);
        assertEquals(service.getString(R.string.notification_channel_id), notification.getChannelId());
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        // The text may be a styled CharSequence, so it is compared through toString.
        assertEquals("How do you feel?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.contentIntent);
        return notification;
    }

    @Test
    public void messageWithoutImageShowsBigText() {
        assertEquals(Notification.BigTextStyle.class.getName(), deliver("m1", null).extras.getString(Notification.EXTRA_TEMPLATE));
        // The literal string null counts as no image, not as a URL to fetch.
        assertEquals(Notification.BigTextStyle.class.getName(), deliver("m2", "null").extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void messageWithoutTitleTextOrShareFlagStillShows() {
        FcmMessageService service = Robolectric.setupService(FcmMessageService.class);
        // Only the message id is set, so title, text, show_share and image are all absent; the
        // service must still post.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m4"));
        assertNotNull(shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(62));
    }

    @Test
    public void messageWithImageShowsTheDownloadedPicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port, which getAddress reads back to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/picture.png", exchange -> {
            // The declared length must match the bytes written, and closing the exchange ends the
            // body for the client.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            // No waiting follows delivery, so the picture must be downloaded before handleIntent
            // returns.
            Notification notification = deliver("m3", "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png");
            assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
            // A width of 8 shows that the notification holds the served PNG.
            assertEquals(8, ((Bitmap) notification.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        } finally {
            // stop(0) in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
