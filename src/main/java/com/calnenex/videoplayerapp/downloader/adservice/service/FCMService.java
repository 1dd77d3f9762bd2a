package com.calnenex.videoplayerapp.downloader.adservice.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_activity.SplashActivity;

import melrano.r_2;

import g.u_2;

/**
 * Turns each incoming message into a notification that opens SplashActivity.
 */
public class FCMService extends FirebaseMessagingService {

    @Override
    public void d(r_2 remoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.u == null && u_2.u(remoteMessage.t)) {
            // When no notification part is present but u_2.u accepts the data, one is built from
            // the data, so data-only messages also notify.
            remoteMessage.u =
                    new r_2.a_2(new u_2(remoteMessage.t), null);
        }
        r_2.a_2 notification = remoteMessage.u;
        if (notification != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int flags =
                    PendingIntent.FLAG_ONE_SHOT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 1007 /* Request code */, intent, flags);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Since android Oreo notification channel is needed.
            c0.l_2 notificationBuilder =
                    new c0.l_2(this, channelId);

            notificationBuilder.t.icon = R.drawable.ad_ic_notification;
            notificationBuilder.d(notification.a);
            notificationBuilder.c(notification.b);
            notificationBuilder.e(Notification.FLAG_AUTO_CANCEL, true);
            notificationBuilder.g(defaultSoundUri);
            notificationBuilder.g = pendingIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // From API 26 on, a notification posted to a channel that does not exist is not shown.
            // Creating an existing channel again does not change it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel =
                        new NotificationChannel(
                                channelId, getString(R.string.app_name),
                                NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 means each new message replaces the previous notification instead of
            // adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.a());
        }
    }

    @Override
    public void e(String token) {

    }

}
