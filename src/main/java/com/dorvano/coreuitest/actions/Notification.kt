/*
 * Test actions for notifications: one broadcasts the system intent that closes system dialogs, and
 * the other posts a local notification that stands in for a push. showPushNotification first makes
 * sure its high-importance channel exists and creates it with the test name and description only
 * when it is missing. It then builds a notification on that channel and posts it through
 * NotificationManagerCompat under a fixed id.
 */
package com.dorvano.coreuitest.actions

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dorvano.coreuitest.R
import com.dorvano.coreuitest.utils.UITestConstants.PushNotification.ChannelDescription
import com.dorvano.coreuitest.utils.UITestConstants.PushNotification.ChannelId
import com.dorvano.coreuitest.utils.UITestConstants.PushNotification.ChannelName
import com.dorvano.coreuitest.utils.UITestConstants.PushNotification.Message
import com.dorvano.coreuitest.utils.UITestConstants.PushNotification.Title

object Notification {
    @SuppressLint("MissingPermission")
    fun sendCloseSystemDialogs(context: Context) {
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    fun showPushNotification(context: Context) {
        // Throws if the service is unavailable, so the test fails at once instead of quietly
        // posting nothing.
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java)
                ?: throw IllegalStateException()

        val channelId = ChannelId
        // A channel's importance cannot be changed by the app after creation, so one created
        // earlier keeps its original settings.
        if(notificationManager.getNotificationChannel(channelId.value) == null){
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId.value,
                    ChannelName.value,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = ChannelDescription.value
                }
            )
        }

        // The channel id here must match the channel created above, or Android 8 and later will
        // not show the notification.
        val notification = NotificationCompat.Builder(context, channelId.value)
            .t0(R.drawable.ic_rate_star)
            .O(Title.value)
            .N(Message.value)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .h()

        // Posting again under the same id replaces the earlier test notification instead of adding
        // a second one.
        NotificationManagerCompat.from(context)
            .notify(105, notification)
    }
}
