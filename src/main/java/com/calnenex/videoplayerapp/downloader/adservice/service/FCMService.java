/*
 * Turns each incoming Firebase Cloud Messaging message that carries a notification payload into a
 * system notification. Tapping the notification opens SplashActivity. Messages without that
 * payload produce nothing, and refreshed tokens are ignored.
 */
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

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;


public class FCMService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload. When no notification part is present
        // but the data carries one, it is built from the data, so data-only messages also notify.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the tap intent fire once. FLAG_IMMUTABLE is added only from API
            // 23, where the constant exists, and Android 12 and later require a mutability flag.
            int flags =
                    PendingIntent.FLAG_ONE_SHOT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 1007 /* Request code */, intent, flags);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Since android Oreo notification channel is needed.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId);

            notificationBuilder.setSmallIcon(R.drawable.ad_ic_notification);
            notificationBuilder.setContentTitle(notification.getTitle());
            notificationBuilder.setContentText(notification.getBody());
            // Removes the notification when the user taps it.
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O. Creating one with an existing id does not add a
            // duplicate, so doing it on every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel =
                        new NotificationChannel(
                                channelId, getString(R.string.app_name),
                                NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 makes each new message replace the previous notification instead of
            // stacking another one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

    /**
     * The refreshed token is neither stored nor sent anywhere.
     */
    @Override
    public void onNewToken(String token) {

    }

}
