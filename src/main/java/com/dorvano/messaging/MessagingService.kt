/*
 * Receives Firebase push messages and token updates, with its collaborators injected through Hilt.
 * Each incoming message is first logged to analytics and counted as sent, ahead of the
 * notification-permission check, so both events fire even when notifications are disabled. When
 * notifications are enabled, Braze gets the first chance at the message, and only messages it
 * declines reach the handler's data callback. New tokens go to the handler before the superclass
 * implementation runs.
 */
package com.dorvano.messaging

import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.push.PushNotificationSentEvent
import com.dorvano.common.util.MessagingServiceHandler
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {
    @Inject
    lateinit var messagingServiceHandler: MessagingServiceHandler

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var pushNotificationSentEvent: PushNotificationSentEvent

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logRemoteMessageData(remoteMessage)
        pushNotificationSentEvent.trackPushNotificationSent()
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // handleBrazeRemoteMessage returns true when it handles a Braze message; on false, the
            // payload's data map goes to the app's own handler instead.
            if (!BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
                messagingServiceHandler.onMessageReceived(remoteMessage.data)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        messagingServiceHandler.onNewToken(newToken)
        super.onNewToken(newToken)
    }

    /**
     * Builds one flat map of the message fields and sends it as a single PushNotificationReceived
     * event. Each of the three blocks has its own catch, so a failure in one is stored under a
     * "catch" key and the later blocks still run.
     */
    fun logRemoteMessageData(remoteMessage: RemoteMessage) {
        val mapData: HashMap<String, Any?> = HashMap<String, Any?>()
        try {
            if (remoteMessage.data.isNotEmpty()) {
                for ((key, value) in remoteMessage.data.entries) {
                    Log.d("FirebaseMessage", "Key: "+ key+ ", Value: "+value)
                    // Null values become empty strings, and keys are prefixed, so data key "id" is
                    // stored as "remoteMessage.id".
                    mapData["remoteMessage.$key"] = value ?: ""
                }
            } else {
                // An empty payload is recorded as a marker entry rather than leaving no data keys
                // at all.
                mapData["remoteMessage.data empty"] = "remoteMessage.data empty"
            }
        } catch (t: Throwable) {
            mapData["remoteMessage.data catch"] = t.message ?: ""
        }
        try {
            mapData["remoteMessage.messageId"] = remoteMessage.messageId ?: ""
            mapData["remoteMessage.messageType"] = remoteMessage.messageType ?: ""
            mapData["remoteMessage.to"] = remoteMessage.to ?: ""
            mapData["remoteMessage.from"] = remoteMessage.from ?: ""
            mapData["remoteMessage.senderId"] = remoteMessage.senderId ?: ""
            mapData["remoteMessage.sentTime"] = remoteMessage.sentTime.toString()
            mapData["remoteMessage.collapseKey"] = remoteMessage.collapseKey ?: ""
            mapData["remoteMessage.notification"] = remoteMessage.notification ?: ""
            mapData["remoteMessage.rawData"] = remoteMessage.rawData ?: ""
        } catch (t: Throwable) {
            mapData["remoteMessage catch"] = t.message ?: ""
        }
        try {
            // Runs only when the message has a notification part, so data-only messages add none
            // of these keys.
            remoteMessage.notification?.let {
                mapData["remoteMessage.notification.tag"] = it.tag ?: ""
                mapData["remoteMessage.notification.title"] = it.title ?: ""
                mapData["remoteMessage.notification.body"] = it.body ?: ""
                mapData["remoteMessage.notification.channelId"] = it.channelId ?: ""
                mapData["remoteMessage.notification.icon"] = it.icon ?: ""
            }
        } catch (t: Throwable) {
            mapData["remoteMessage.notification catch"] = t.message ?: ""
        }
        analyticsHelper.sendRudderEvent(CommonEvents.PushNotificationReceived, mapData)
    }
}
