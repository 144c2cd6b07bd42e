/*
 * Turns push JSON and local payloads into NotificationParams and routes them by channel id, with
 * notificationBuilder.storeParams as the only output. Ride notifications first clear conversation
 * notifications. They are then stored with ride channel texts, high importance and a fixed title,
 * but only if the ride lifecycle condition holds or the check is skipped. Messaging notifications
 * need a trip id in the JSON and a matching chat lifecycle condition. They raise the unread count,
 * register their id and gain an inline reply action. Default or unresolvable channels are stored
 * unchanged.
 */
package com.dorvano.getirtaxi.common.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.domain.usecase.chat.IncreaseUnreadMessageInfoUseCase
import com.dorvano.notification.NotificationActionHelper
import com.dorvano.notification.NotificationBuilder
import com.dorvano.notification.NotificationConstants
import com.dorvano.notification.NotificationHandler
import com.dorvano.notification.model.NotificationParams
import com.dorvano.notification.model.NotificationPayload
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

private const val DEFAULT_NOTIFICATION_TITLE = "GetirBiTaksi"
private const val TRIP_ID_KEY = "taxiTripId"

class TaxiNotificationHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    @TaxiRideLifecycleCoordinator val taxiRideLifecycleCoordinator: LifecycleCoordinator,
    @TaxiChatLifecycleCoordinator private val taxiChatLifecycleCoordinator: LifecycleCoordinator,
    private val notificationActionHelper: NotificationActionHelper,
    private val notificationBuilder: NotificationBuilder,
    private val gson: Gson,
    private val increaseUnreadMessageInfoUseCase: IncreaseUnreadMessageInfoUseCase,
    private val taxiMessagingNotificationHelper: TaxiMessagingNotificationHelper,
) : NotificationHandler {

    /**
     * The JSON is re-parsed from its string form. A parse failure is swallowed, so nothing is
     * shown. Missing channel id or name fall back to the default channel's id and localized name,
     * while the description is always replaced with the default one.
     */
    override fun handleNotification(payload: JSONObject) {
        runCatching {
            gson.fromJson(payload.toString(), NotificationPayload::class.java)
        }.onSuccess {
            handleNotification(
                notificationParams = notificationActionHelper.getNotificationParams(
                    it,
                    payload
                ).copy(
                    channelId = it.channel?.id ?: TaxiNotificationChannel.DEFAULT.id,
                    channelName = it.channel?.name
                        ?: context.getString(R.string.gt_push_notification_default_channel_name),
                    channelDescription = context.getString(R.string.gt_push_notification_default_channel_description)
                ),
                jsonPayload = payload
            )
        }
    }

    /**
     * If getChannelFromId throws for an unrecognised id, the params are still stored as given
     * rather than dropped.
     */
    private fun handleNotification(
        notificationParams: NotificationParams,
        jsonPayload: JSONObject? = null,
        checkLifecycle: Boolean = true
    ) {
        runCatching {
            TaxiNotificationChannel.getChannelFromId(id = notificationParams.channelId)
        }.onSuccess {
            when (it) {
                TaxiNotificationChannel.RIDE -> handleNotificationOnRide(
                    notificationParams,
                    checkLifecycle
                )
                TaxiNotificationChannel.MESSAGING -> handleMessagingNotification(
                    notificationParams,
                    jsonPayload
                )
                TaxiNotificationChannel.DEFAULT -> notificationBuilder.storeParams(
                    notificationParams
                )
            }
        }.onFailure {
            notificationBuilder.storeParams(notificationParams)
        }
    }

    private fun getHighImportance() =
        NotificationManager.IMPORTANCE_HIGH

    /**
     * The typed reply travels under the RemoteInput key "key_text_reply", while the extras "id"
     * and "key_trip_id" tell ReplyTaxiMessageBroadcastReceiver which notification and trip it
     * belongs to.
     */
    private fun getReplyAction(
        tripId: String,
        notificationId: Int
    ): NotificationCompat.Action {

        val replyLabel: String = context.resources.getString(R.string.reply_label)
        val remoteInput = RemoteInput.Builder("key_text_reply")
            .setLabel(replyLabel)
            .build()

        val broadCastIntent = Intent(context, ReplyTaxiMessageBroadcastReceiver::class.java).apply {
            putExtra("id", notificationId)
            putExtra("key_trip_id", tripId)
        }

        // Using notificationId as the request code gives each notification its own PendingIntent,
        // so FLAG_UPDATE_CURRENT only refreshes extras for the same id. FLAG_MUTABLE is needed on
        // Android 12+ so the system can insert the RemoteInput result.
        val replyPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context,
                notificationId,
                broadCastIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                })

        return NotificationCompat.Action.Builder(
            null, replyLabel, replyPendingIntent
        ).addRemoteInput(remoteInput)
            .build()
    }

    private fun handleMessagingNotification(
        notificationParams: NotificationParams,
        jsonPayload: JSONObject?
    ) {
        // The trip id is read from notification.action.data.taxiTripId. Any missing level throws a
        // JSONException, which becomes null, and the notification is then dropped silently. Local
        // notifications pass no JSON, so they never reach the messaging branch below.
        val tripId = runCatching {
            jsonPayload?.getJSONObject("notification")
                ?.getJSONObject("action")
                ?.getJSONObject("data")
                ?.getString(TRIP_ID_KEY)
        }.getOrNull()
        if (tripId == null) {
            return
        }
        // When the chat condition fails, neither the unread count nor the notification changes.
        if (taxiChatLifecycleCoordinator.isLifecycleConditionMatched()) {
            increaseUnreadMessageInfoUseCase.increaseUnreadCount(tripId = tripId)
            // Payloads without an id all share the incoming-notification id, so they replace one
            // another and register the same id with the helper.
            val notificationId = notificationParams.notificationId
                ?: NotificationConstants.NotificationId.INCOMING_NOTIFICATION_ID.id
            taxiMessagingNotificationHelper.addConversationNotificationId(id = notificationId)
            notificationBuilder.storeParams(
                params = notificationParams.copy(
                    importance = getHighImportance(),
                    action = getReplyAction(
                        tripId = tripId,
                        notificationId = notificationId
                    )
                )
            )
        }
    }

    private fun handleNotificationOnRide(
        notificationParams: NotificationParams,
        checkLifecycle: Boolean
    ) {
        // Conversation notifications are cleared even when the ride notification itself is
        // suppressed by the lifecycle check.
        taxiMessagingNotificationHelper.clearConversationNotifications()
        // checkLifecycle is false only for showLocalNotification, which bypasses the ride
        // coordinator entirely.
        if (!checkLifecycle || taxiRideLifecycleCoordinator.isLifecycleConditionMatched()) {
            notificationBuilder.storeParams(
                params = notificationParams.copy(
                    channelName = context.getString(R.string.gt_push_notification_taxi_ride_channel_name),
                    channelDescription = context.getString(R.string.gt_push_notification_taxi_ride_channel_description),
                    importance = getHighImportance(),
                    title = DEFAULT_NOTIFICATION_TITLE
                )
            )
        }
    }

    /**
     * Unlike the push path, the channel name and description are not replaced with defaults here,
     * so the payload's own values reach storeParams except on the ride channel.
     */
    fun showLocalNotification(payload: NotificationPayload) {
        handleNotification(
            notificationParams = notificationActionHelper.getNotificationParams(payload),
            jsonPayload = null,
            checkLifecycle = false
        )
    }
}
