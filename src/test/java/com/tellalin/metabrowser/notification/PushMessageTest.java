package com.tellalin.metabrowser.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.braranor.browser.MainActivity;
import com.braranor.sumebrowser.BrowserActivity;
import com.google.firebase.messaging.RemoteMessage;

import app.core.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message with a link, with or without an image, shows a notification; its tap opens the
 * link in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static Bundle message() {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.title", "Morning news");
        message.putString("gcm.notification.body", "Read it now");
        message.putString("link", "https://example.com/story");
        return message;
    }

    /** Hands the message to the app's messaging service; the notification it shows. */
    private static Notification receive(Bundle message) {
        UmeFirebaseMessagingService service =
                Robolectric.buildService(UmeFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void notificationTapOpensTheLinkInTheBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.instance = null;
        ServiceLocator.init(app);
        ServiceLocator.getInstance().getSettings().setAgreeUseApp(true);

        Bundle message = message();
        message.putString("gcm.notification.image", "https://example.com/banner.png");
        Notification shown = receive(message);
        assertEquals("Morning news", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The tap starts the launcher screen, which hands the intent on to the browser.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/story", browser.tabController.getCurrentTab().getUrl());
    }

    @Test
    public void aMessageWithoutAnImageShowsItsNotificationWithItsLink() {
        Notification shown = receive(message());
        assertEquals("Morning news", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("https://example.com/story", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("link"));
    }
}
