/*
 * Records the id of each conversation notification as callers register it.
 * clearConversationNotifications then does its work in the injected scope. If a replied id is
 * given, it first reposts that id as a short-lived "replied" notification and waits. It then
 * cancels every recorded id and empties the set. Because it is a set, registering the same id
 * twice records it once.
 */
package com.dorvano.getirtaxi.common.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorvano.getirtaxi.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used both as the timeout of the "replied" notification and as the wait before cancelling, so the
 * notice stays visible about 500 ms.
 */
private const val NOTIFICATION_CANCELLATION_DELAY = 500L

class TaxiMessagingNotificationHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val coroutineScope: CoroutineScope
) : TaxiMessagingNotificationHelper {

    private val _conversationNotificationIds = mutableSetOf<Int>()
    override val conversationNotificationIds: Set<Int>
        get() = _conversationNotificationIds
    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * The getter builds a fresh Notification on every access.
     */
    private val repliedNotification: Notification
        get() = NotificationCompat.Builder(context, TaxiNotificationChannel.MESSAGING.id)
            .setContentTitle(context.resources.getString(R.string.replied))
            .setSmallIcon(R.drawable.ic_ntf_small)
            .setTimeoutAfter(NOTIFICATION_CANCELLATION_DELAY).build()

    override fun addConversationNotificationId(id: Int) {
        _conversationNotificationIds.add(id)
    }

    override fun clearConversationNotifications(repliedNotificationId: Int?) {
        coroutineScope.launch {
            // Example: with ids {5, 7} recorded and 5 replied, 5 shows "replied", then after 500
            // ms both 5 and 7 are cancelled.
            repliedNotificationId?.let { id ->
                notificationManager.notify(id, repliedNotification)
                delay(NOTIFICATION_CANCELLATION_DELAY)
            }
            _conversationNotificationIds.forEach {
                notificationManager.cancel(it)
            }
            _conversationNotificationIds.clear()
        }
    }
}
