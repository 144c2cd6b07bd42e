/*
 * Contract for the intent-related parts of notification handling: content and delete
 * PendingIntents, NotificationParams derived from a payload, response reporting and live-update
 * visibility events. Implementations supply the intent flags and the target classes the intents
 * use.
 */
package com.dorvano.notification

import android.app.PendingIntent
import com.dorvano.notification.model.NotificationParams
import com.dorvano.notification.model.NotificationPayload
import org.json.JSONObject

interface NotificationActionHelper {
    fun sendNotificationResponse(json: JSONObject)
    /**
     * The live-update arguments are all nullable, so implementations must cope with a missing
     * order id, status code or domain type.
     */
    fun getLiveUpdatesNtfDeleteIntent(orderStatusCode: Int?, orderId: String?, domainType: Int?): PendingIntent
    fun sendLiveUpdatesNotificationVisibleEvent(orderStatusCode: Int?, orderId: String?, domainType: Int?)
    fun getNotificationParams(
        notificationPayload: NotificationPayload,
        jsonPayload: JSONObject? = null,
    ): NotificationParams

    val defaultIntentFlags: Int
    fun getDeleteIntentClass(isLiveUpdatesNtf: Boolean?): Class<*>
    val contentIntentClass: Class<*>
    fun getDefaultContentIntent(
        payload: NotificationPayload,
        payloadJson: JSONObject? = null,
    ): PendingIntent

    fun getDefaultDeleteIntent(payload: JSONObject? = null): PendingIntent
}
