/*
 * Builds the pending intents and channel and content values that the notification layer needs to
 * show a push notification. A tap opens SplashActivity in a new, cleared task and passes a
 * deeplink action parsed from the payload JSON. A dismissal broadcasts "notification_cancelled" to
 * one of two receivers, chosen by whether the notification is a live-updates one.
 * getNotificationParams joins both default intents with payload fields and fills gaps with string
 * resources, a fixed channel id, high importance or empty strings. The remaining methods pass
 * responses and visibility events on to a repository and a live-update helper.
 */
package com.dorvano.common.util.helper.impl

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.liveupdatesnotification.LiveUpdateNotificationHelper
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.receiver.LiveUpdatesNtfBroadcastReceiver
import com.dorvano.core.receiver.NtfDeletedBroadcastReceiver
import com.dorvano.core.repository.BackgroundRepository
import com.dorvano.notification.NotificationActionHelper
import com.dorvano.notification.model.NotificationParams
import com.dorvano.notification.model.NotificationPayload
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

class NotificationActionHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val backgroundRepository: BackgroundRepository,
    private val liveUpdateNotificationHelper: LiveUpdateNotificationHelper,
) : NotificationActionHelper {

    override val contentIntentClass: Class<*> get() = SplashActivity::class.java

    /**
     * UPDATE_CURRENT makes a matching existing PendingIntent take the new extras. Because every
     * intent here uses request code 0 and matching ignores extras, a later notification's extras
     * replace those of an earlier one aimed at the same component and action.
     */
    override val defaultIntentFlags: Int get() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    override fun getDeleteIntentClass(isLiveUpdatesNtf: Boolean?): Class<*> {
        // A null flag is treated like false and goes to NtfDeletedBroadcastReceiver.
        return if (isLiveUpdatesNtf == true) LiveUpdatesNtfBroadcastReceiver::class.java
        else NtfDeletedBroadcastReceiver::class.java
    }

    override fun getDefaultContentIntent(payload: NotificationPayload, payloadJson: JSONObject?): PendingIntent {
        val contentIntentClass = this.contentIntentClass
        val contentIntent = Intent(context, contentIntentClass)
        contentIntent.apply {
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // makes the splash screen the root of that task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The extra is null when there is no payload JSON or it holds no parsable notification
            // action.
            putExtra("deeplinkActionObject", payloadJson?.toDeeplinkActionBO())
            // The id is passed on as the raw string, whereas getNotificationParams turns it into
            // an Int.
            payload.notificationId?.let { id ->
                putExtra("notificationId", id)
            }
        }
        return PendingIntent.getActivity(
            context,
            0,
            contentIntent,
            defaultIntentFlags
        )
    }

    override fun getLiveUpdatesNtfDeleteIntent(orderStatusCode: Int?, orderId: String?, domainType: Int?): PendingIntent {
        val intentClass = getDeleteIntentClass(true)
        val intent = Intent(context, intentClass).also { deleteIntent ->
            deleteIntent.action = "notification_cancelled"
            deleteIntent.putExtra("orderStatusCode", orderStatusCode)
            deleteIntent.putExtra("orderId", orderId)
            deleteIntent.putExtra("domainType", domainType)
        }

        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            defaultIntentFlags
        )
    }

    override fun getDefaultDeleteIntent(payload: JSONObject?): PendingIntent {
        val intentClass = getDeleteIntentClass(false)
        val intent = Intent(context, intentClass).also { deleteIntent ->
            deleteIntent.action = "notification_cancelled"
            // The whole payload goes to the receiver as a JSON string, or null when there is no
            // payload.
            deleteIntent.putExtra("content", payload?.toString())
        }

        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            defaultIntentFlags
        )
    }

    override fun sendNotificationResponse(json: JSONObject) {
        backgroundRepository.sendNotificationResponse(json)
    }

    override fun getNotificationParams(notificationPayload: NotificationPayload, jsonPayload: JSONObject?): NotificationParams {
        val defaultContentIntent = getDefaultContentIntent(notificationPayload, jsonPayload)
        val defaultDeleteIntent = getDefaultDeleteIntent(jsonPayload)

        // Any channel value missing from the payload falls back on its own default: a fixed id, a
        // string resource for the name, and high importance.
        val channelId = notificationPayload.channel?.id ?: "getir_client_order_ntf"
        val channelName = notificationPayload.channel?.name
            ?: context.getString(R.string.push_notification_default_channel_name)
        val channelDescription = context.getString(R.string.push_notification_default_channel_description)
        val channelImportance = notificationPayload.channel?.importance ?: NotificationManager.IMPORTANCE_HIGH
        // Missing text, colour and image fields become empty strings rather than null.
        val notificationTitle = notificationPayload.title ?: ""
        val notificationBody = notificationPayload.message ?: ""
        val ledColor = notificationPayload.ledColor ?: ""
        val notificationImage = notificationPayload.imageUrl ?: ""

        // Non-numeric ids become null; for example "42" gives 42 and "abc" gives null.
        val notificationId: Int? = notificationPayload.notificationId?.toIntOrNull()

        return NotificationParams(
            channelId,
            channelName,
            channelDescription,
            channelImportance,
            notificationId,
            notificationTitle,
            notificationBody,
            ledColor,
            notificationImage,
            defaultContentIntent,
            defaultDeleteIntent,
        )
    }


    override fun sendLiveUpdatesNotificationVisibleEvent(orderStatusCode: Int?, orderId: String?, domainType: Int?) {
        liveUpdateNotificationHelper.logLiveUpdateEvent(
            CommonEvents.LiveActivityVisible, orderStatusCode, orderId, domainType
        )
    }

    /**
     * Reads payload.notification.action, writes it back out as a string and lets Gson map it to
     * DeeplinkActionBO. A missing key or a parse error is caught and gives null instead of
     * throwing.
     */
    private fun JSONObject.toDeeplinkActionBO(): DeeplinkActionBO? = runCatching {
        getJSONObject("notification")
            .getJSONObject("action")
            .toString()
            .let {
                // The notification source is attached only when the parsed action carries data, so
                // an action without data keeps whatever source Gson set.
                gson.fromJson(it, DeeplinkActionBO::class.java).also { bo ->
                    if (bo.data != null) bo.source = DeeplinkActionSource("", "notification")
                }
            }
    }.getOrNull()
}
