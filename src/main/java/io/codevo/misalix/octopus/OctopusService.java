package io.codevo.misalix.octopus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import io.codevo.misalix.octopus.internal.CheckMarker;
import io.codevo.misalix.octopus.internal.EncodedStrings2;

/**
 * Foreground service whose notification is built from the extras of the start intent.
 */
@CheckMarker
public class OctopusService extends Service {

    /**
     * Start-only service. Binding is not supported.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        String appId = intent.getStringExtra((String) EncodedStrings2.channelIdKey.decrypt());
        String appName = intent.getStringExtra((String) EncodedStrings2.channelNameKey.decrypt());

        // The channel must exist before startForeground, and its id is the same extra the builder
        // uses.
        createChannel(appName, appId);

        String contentTitle = intent.getStringExtra((String) EncodedStrings2.titleKey.decrypt());
        String contentText = intent.getStringExtra((String) EncodedStrings2.textKey.decrypt());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, appId)
                .O(contentTitle)
                .N(contentText)
                .setStyle(new NotificationCompat.BigTextStyle());
        // An icon bundle, when present, takes precedence over the integer extra. A null bundle or
        // icon leaves the small icon unset.
        if (intent.hasExtra((String) EncodedStrings2.iconBundleKey.decrypt())) {
            Bundle extras = intent.getBundleExtra((String) EncodedStrings2.iconBundleKey.decrypt());
            if (extras != null) {
                final IconCompat icon = IconCompat.createFromBundle(extras);
                if (icon != null) {
                    builder.setSmallIcon(icon);
                }
            }
        } else {
            // A missing extra gives 0.
            final int id = intent.getIntExtra((String) EncodedStrings2.smallIconKey.decrypt(), 0);
            builder.t0(id);
        }

        // A fixed id of 1, so every start replaces the same notification.
        startForeground(1, builder.h());

        // The system may recreate the service after killing it.
        return START_STICKY;
    }


    /**
     * Creating a channel that already exists with the same id is allowed.
     */
    public final void createChannel(String appName, String appId) {
        NotificationChannel channel = new NotificationChannel(appId, appName, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }
}
