/*
 * Receives push data payloads, hands each to a service-specific handler when one is registered,
 * and otherwise turns the JSON into NotificationParams for the notification builder.
 * handleDataPayload reads the "content" entry, works out an owner service id and dispatches to the
 * matching NotificationHandler or to handleNotification. handleNotification pulls text, LED
 * colour, image, live-update progress, channel settings and a deeplink action out of the payload,
 * each with its own fallback, then builds the content and delete PendingIntents, records event
 * fields in the push data store and finally calls storeParams. An exception that escapes the
 * field-level fallbacks lands in the outer catch of handleNotification.
 */
package com.dorvano.notificationimpl

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorvano.commonfeatures.PushEventData
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.notification.GetirNotificationManager
import com.dorvano.notification.NotificationActionHelper
import com.dorvano.notification.NotificationBuilder
import com.dorvano.notification.NotificationHandler
import com.dorvano.notification.model.NotificationParams
import com.dorvano.notification.model.NotificationPayload
import com.dorvano.notificationimpl.extension.checkNotNullException
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

class GetirNotificationManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val notificationHandlers: Map<Int, @JvmSuppressWildcards NotificationHandler>,
    private val notificationActionHelper: NotificationActionHelper,
    private val notificationBuilder: NotificationBuilder,
    private val pushNotificationDataStore: PushNotificationDataStore
) : GetirNotificationManager {
    override fun handleDataPayload(data: Map<String, String>) {
        val notificationContent = data["content"]

        notificationContent ?: return

        // Malformed content throws here, outside runCatching, so the exception reaches the caller
        // instead of the fallback below.
        val payload = JSONObject(notificationContent)
        val result = runCatching {
            // Payloads with encryptedContent skip Gson and go to whatever handler is registered
            // under 14; all others take ownerService from notification.action, which is null when
            // any level is absent.
            when (payload.has("encryptedContent")) {
                true -> 14
                false -> gson.fromJson(
                    payload.toString(),
                    NotificationPayload::class.java
                ).notification?.action?.ownerService
            }
        }.onSuccess { serviceId ->
            val handler = serviceId?.let { notificationHandlers[it] }
            // A null service id and an id with no registered handler both end up in the generic
            // path.
            if (handler != null) {
                handler.handleNotification(payload)
            } else {
                handleNotification(payload)
            }
        }
        // A Gson parse failure also falls back to the generic path; exceptions thrown by a handler
        // inside onSuccess are not caught by runCatching.
        result.onFailure {
            handleNotification(payload)
        }
    }

    /**
     * Numeric text is used as is, so "123" gives 123, while other text maps to its
     * String.hashCode(); null stays null.
     */
    private fun String?.toNotificationId(): Int? {
        return this?.toIntOrNull() ?: this?.hashCode()
    }

    @Suppress("LongMethod")
    override fun handleNotification(payload: JSONObject) {
        try {
            val messageType = try {
                payload.getJSONObject("data").getString("messageType")
            } catch (ex: Exception) {
                ex.checkNotNullException()
                ""
            }
            var body = ""
            var title = ""
            var ledColor = ""

            val tipID = try {
                payload.getJSONObject("data").getString("tipId")
            } catch (ex: Exception) {
                ex.checkNotNullException()
                ""
            }
            // Tip notifications read subtitle and then title from the nested message object, and a
            // missing key leaves the remaining text empty; all others need a top-level title plus
            // androidMessage or message, and lacking them aborts in the outer catch.
            if (tipID.isNotEmpty()) {
                try {
                    val message = payload.getJSONObject("message")
                    body = message.getString("subtitle")
                    title = message.getString("title")
                } catch (ex: Exception) {
                    ex.checkNotNullException()
                }
            } else {
                body = try {
                    payload.getString("androidMessage")
                } catch (ex: Exception) {
                    payload.getString("message")
                }
                title = payload.getString("title")
            }
            try {
                ledColor = payload.getString("ledColor")
            } catch (ex: Exception) {
                ex.checkNotNullException()
            }

            var largeIconURL = ""
            try {
                largeIconURL = payload.getString("imageUrl")
            } catch (ex: Exception) {
                ex.checkNotNullException()
            }

            var liveUpdatesProgressStage: Int? = null
            var liveUpdatesIcon: String? = null
            var liveUpdatesTotal: Int? = null
            var liveUpdatesShouldShowProgress: Boolean? = null
            val hasLiveUpdates = try {
                payload.has("liveUpdates")
            } catch (ex: Exception) {
                ex.checkNotNullException()
                false
            }
            // Live-update fields are read in order, so a missing key leaves it and every later
            // field null; a null progress stage later keeps the notification out of the
            // live-updates path.
            if (hasLiveUpdates) {
                try {
                    val liveUpdates = payload.getJSONObject("liveUpdates")
                    liveUpdatesProgressStage = liveUpdates.getInt("progressStage")
                    liveUpdatesIcon = liveUpdates.getString("icon")
                    liveUpdatesTotal = liveUpdates.getInt("totalProgressStage")
                    liveUpdatesShouldShowProgress = liveUpdates.getBoolean("shouldShowProgress")
                } catch (ex: Exception) {
                    ex.checkNotNullException()
                }
            }

            // Each channel field falls back to its default when the channel object or key is
            // missing and when the value is empty; an importance of 0 or below, such as
            // IMPORTANCE_NONE, becomes IMPORTANCE_HIGH.
            var channelId = "getir_client_order_ntf" //DEFAULT CHANNEL ID
            try {
                channelId = payload.getJSONObject("channel").getString("id")
                if (channelId.isEmpty()) {
                    channelId = "getir_client_order_ntf"
                }
            } catch (ex: Exception) {}

            var channelName = context.getString(R.string.push_notification_default_channel_name)
            try {
                channelName = payload.getJSONObject("channel").getString("name")
                if (channelName.isEmpty()) {
                    channelName =
                        context.getString(R.string.push_notification_default_channel_name)
                }
            } catch (ex: Exception) {
                channelName = context.getString(R.string.push_notification_default_channel_name)
            }

            var channelDescription =
                context.getString(R.string.push_notification_default_channel_description)
            try {
                channelDescription =
                    payload.getJSONObject("channel").getString("description")
                if (channelDescription.isEmpty()) {
                    channelDescription =
                        context.getString(R.string.push_notification_default_channel_description)
                }
            } catch (ex: Exception) {
                channelDescription =
                    context.getString(R.string.push_notification_default_channel_description)
            }

            var channelImportance = NotificationManager.IMPORTANCE_HIGH
            try {
                channelImportance =
                    payload.getJSONObject("channel").getInt("importance")
                if (channelImportance <= 0) {
                    channelImportance = NotificationManager.IMPORTANCE_HIGH
                }
            } catch (ex: Exception) {
                channelImportance = NotificationManager.IMPORTANCE_HIGH
            }

            // Only an action with non-null data is tagged with a notification source; any parse
            // failure drops the deeplink and the intent carries null.
            var deeplinkActionObject: DeeplinkActionBO? = null
            try {
                val deeplinkActionString =
                    payload.getJSONObject("notification").getJSONObject("action").toString()
                deeplinkActionObject =
                    gson.fromJson(deeplinkActionString, DeeplinkActionBO::class.java)
                if (deeplinkActionObject?.data != null) {
                    val source = DeeplinkActionSource("", "notification")
                    deeplinkActionObject?.source = source
                }
            } catch (ex: Exception) {
                deeplinkActionObject = null
            }

            var orderStatusCode: Int? = null
            var orderId: String? = null
            var domainType: Int? = null
            // Unlike the guarded reads above, these three keys have no fallback, so a live-update
            // payload missing any of them aborts in the outer catch.
            val sendEvent = if (hasLiveUpdates) {
                orderStatusCode = payload.getJSONObject("liveUpdates").getInt("orderStatusCode")
                orderId = payload.getJSONObject("liveUpdates").getString("orderId")
                domainType = payload.getJSONObject("liveUpdates").getInt("domainType")
                notificationActionHelper.sendLiveUpdatesNotificationVisibleEvent(
                    orderStatusCode,
                    orderId,
                    domainType
                )
            } else {
                null
            }

            val intent: Intent
            val pendingIntentContent: PendingIntent?
            intent = Intent(context, notificationActionHelper.contentIntentClass)

            // NEW_TASK together with CLEAR_TASK starts the target activity in a fresh task,
            // clearing any task it already had.
            val flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = flags
            intent.putExtra("deeplinkActionObject", deeplinkActionObject)

            intent.putExtra("isLiveUpdateNtf", hasLiveUpdates)
            intent.putExtra("orderStatusCode", orderStatusCode)
            intent.putExtra("orderId", orderId)
            intent.putExtra("domainType", domainType)
            // This extra takes the top-level notificationId, while the posted notification id
            // comes from eventMap below, so the two can differ.
            try {
                intent.putExtra(
                    "notificationId",
                    payload.getString("notificationId")
                )
            } catch (ex: Exception) {
                ex.checkNotNullException()
            }
            // Extras are not part of PendingIntent identity, so with requestCode 0 every
            // notification matches the same PendingIntent, and defaultIntentFlags decides whether
            // the latest extras replace earlier ones.
            pendingIntentContent = PendingIntent.getActivity(
                /* context = */ context,
                /* requestCode = */ 0,
                /* intent = */ intent,
                /* flags = */ notificationActionHelper.defaultIntentFlags
            )

            // Live updates get a delete intent built from the order fields; other notifications
            // get one derived from the whole payload.
            val deletePendingIntent: PendingIntent =
                if (hasLiveUpdates) {
                    //liveupdates delete intent
                    notificationActionHelper.getLiveUpdatesNtfDeleteIntent(
                        orderStatusCode,
                        orderId,
                        domainType
                    )
                } else {
                    notificationActionHelper.getDefaultDeleteIntent(payload)
                }

            // eventMap itself is required and a missing one aborts in the outer catch; each field
            // inside it is optional and becomes null.
            val eventMap = payload.getJSONObject("eventMap")
            val notificationId =
                try { eventMap.getString("notificationId") } catch (ex: Exception) { null }
            val type =
                try { eventMap.getString("notificationType") } catch (ex: Exception) { null }
            val targetDomain =
                try { eventMap.getInt("targetDomain") } catch (ex: Exception) { null }
            val userId =
                try { eventMap.getString("clientId") } catch (ex: Exception) { null }
            val promoIds =
                try { eventMap.getString("promoIds") } catch (ex: Exception) { null }
            val campaignId =
                try { eventMap.getString("campaignId") } catch (ex: Exception) { null }
            val campaignType =
                try { eventMap.getString("campaignType") } catch (ex: Exception) { null }
            val notificationSource =
                try { eventMap.getString("source") } catch (ex: Exception) { null }
            // Push event data is set before storeParams is called, so it is recorded even if
            // building or posting later fails.
            pushNotificationDataStore.setPushData(
                PushEventData(
                    targetDomain = targetDomain,
                    clientId = userId,
                    notificationId = notificationId,
                    notificationType = type,
                    source = notificationSource,
                    campaignId = campaignId,
                    campaignType = campaignType,
                    promoIds = promoIds
                )
            )
            // The eventMap notificationId, converted by toNotificationId, becomes the posted id,
            // so payloads sharing it replace one another; checkNotNull throws into the outer catch
            // if the content intent is null.
            notificationBuilder.storeParams(
                NotificationParams(
                    channelId = channelId,
                    channelName = channelName,
                    channelDescription = channelDescription,
                    importance = channelImportance,
                    notificationId = notificationId.toNotificationId(),
                    title = title,
                    message = body,
                    ledColor = ledColor,
                    imageURL = largeIconURL,
                    contentIntent = checkNotNull(pendingIntentContent),
                    deleteIntent = deletePendingIntent,
                    sendEvent = sendEvent,
                    liveUpdatesProgressStage = liveUpdatesProgressStage,
                    liveUpdatesIcon = liveUpdatesIcon,
                    liveUpdatesTotalProgressStage = liveUpdatesTotal,
                    liveUpdatesShouldShowProgress = liveUpdatesShouldShowProgress
                )
            )
        } catch (ex: Exception) {
            ex.checkNotNullException()
        }
    }
}
