/*
 * A service that moves itself to the foreground as soon as it is created, using a silent ongoing
 * notification, and rejects binding by returning null from onBind.
 */
package im.diyalog.sdk.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

public class MediaProjectionService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    /**
     * Creates the channel at IMPORTANCE_NONE on every call. Creating a channel with an existing id
     * only updates it. NotificationChannel requires Android 8.0 or later.
     */
    public final void startForegroundNotification() {
        int notificationId = 12;
        String CHANNEL_ID = "im.diyalog.diyalogapp";
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                "Background Service",
                NotificationManager.IMPORTANCE_NONE);

        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        assert manager != null;
        manager.createNotificationChannel(channel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        Notification notification =
                notificationBuilder.setOngoing(true)
                        .setContentTitle("App is running in background")
                        .setPriority(NotificationManager.IMPORTANCE_MIN)
                        .setCategory("service")
                        .build();

        // Android requires a service started with startForegroundService to call startForeground
        // shortly after starting, which is why this runs from onCreate.
        startForeground(notificationId, notification);
    }
}
