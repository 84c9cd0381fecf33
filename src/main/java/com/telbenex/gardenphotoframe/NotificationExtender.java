/*
 * Handles each incoming push payload by copying its body, title and big-picture URL into fields
 * and posting a notification of its own. onNotificationProcessing fills the fields before calling
 * showNotification, which reads them, so that order must hold. The posted notification uses the
 * customnotification layout, opens SplashActivity when tapped, and is always posted under id 0, so
 * a new push replaces the one still showing.
 */
package com.telbenex.gardenphotoframe;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.telbenex.gardenphotoframe.activity.SplashActivity;

import unnamed.OSNotificationPayload;
import unnamed.OSNotificationReceivedResult;
import unnamed.NotificationExtenderService;
import unnamed.ContextCompat;

public class NotificationExtender extends NotificationExtenderService {

    public String message;

    public String title;

    public int color;

    public String bigPictureUrl;

    @Override
    public boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OSNotificationPayload notification = receivedResult.payload;
        this.message = notification.body;
        this.title = notification.title;
        this.bigPictureUrl = notification.bigPicture;
        showNotification();
        return true;
    }

    @TargetApi(21)
    public void showNotification() {

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.customnotification);
        PendingIntent pi;
        Intent intent;
        intent = new Intent(this, SplashActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, with its extras refreshed each time.
        pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.color = 0xFF123456;
        this.color = getResources().getColor(R.color.colorPrimary);
        this.color = ContextCompat.getColor(this, R.color.colorPrimary);
        Notification notification;
        // The title doubles as ticker text, and the message is shown in full through BigTextStyle
        // when the notification is expanded.
        Notification.Builder notificationBuilder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(title)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setContent(contentView)
                .setStyle(new Notification.BigTextStyle().bigText(message));
        notification = notificationBuilder.build();

        // Fills the custom layout's image and its two text views from the title and message stored
        // in onNotificationProcessing.
        contentView.setImageViewResource(R.id.imagenotiright, R.drawable.noti_action);
        contentView.setTextViewText(R.id.title, title);
        contentView.setTextViewText(R.id.text, message);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notification);
    }


}
