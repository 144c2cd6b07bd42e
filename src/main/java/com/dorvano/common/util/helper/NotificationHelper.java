/*
 * Builds quiet notification builders: it registers a channel with sound, vibration, lights and
 * badge turned off, then returns a NotificationCompat.Builder tied to that channel, which the
 * caller finishes and posts. The five-argument overload passes false, so it adds no progress bar.
 */
package com.dorvano.common.util.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;

public class NotificationHelper {
    private Context mContext;

    public NotificationHelper(Context context) {
        mContext = context;
    }

    public NotificationCompat.Builder createSilentInfoNotification(final String channelId, final String channelName, final String titleStr, final String messageStr, final int drawable) {
        return createSilentInfoNotification(channelId, channelName, titleStr, messageStr, drawable, false);
    }

    public NotificationCompat.Builder createSilentInfoNotification(final String channelId, final String channelName, final String titleStr, final String messageStr, final int drawable, boolean isFixedProgress) {
        // The channel starts at IMPORTANCE_MIN but is lowered to IMPORTANCE_NONE before it is
        // registered. The system applies these settings only when the channel id is new;
        // registering again under an existing id keeps the user's settings.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);

        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setShowBadge(false);
        channel.setImportance(NotificationManager.IMPORTANCE_NONE);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId);
        // A setDefaults value of -1 is DEFAULT_ALL, and a priority of -1 is PRIORITY_LOW, which
        // only pre-channel devices use.
        builder.setColor(ColorExtensionsKt.getPrimaryColor(mContext))
                .setSmallIcon(drawable)
                .setContentTitle(titleStr)
                .setContentText(messageStr)
                .setDefaults(-1)
                .setPriority(-1);
        if (isFixedProgress) {
            // This bar is indeterminate, so the system ignores the max of 100 and the progress of
            // 0 and shows an animated bar.
            builder.setProgress(100, 0, true);
        }
        return builder;
    }
}
