/*
 * Builds NotificationExtender as an intent service, hands it a push intent carrying title and
 * alert extras, and checks the notification it posts: the title, the alert as expanded text, and a
 * content intent that starts SplashActivity.
 */
package com.telbenex.gardenphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telbenex.gardenphotoframe.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationExtenderTest {

    @Test
    public void pushPostsNotificationZeroThatOpensTheSplash() {
        Intent push = new Intent().putExtra("title", "New frames").putExtra("alert", "Ten garden frames added");
        // create then handleIntent runs the service's intent handling at once on this thread, so
        // the notification exists when the call returns.
        NotificationExtender service = Robolectric.buildIntentService(NotificationExtender.class, push).create().handleIntent().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The push is posted under notification id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New frames", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The alert lands in the big-text extra, the text shown when the notification is expanded.
        assertEquals("Ten garden frames added", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // getSavedIntent reads the Intent wrapped inside the PendingIntent that a tap would fire.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }
}
