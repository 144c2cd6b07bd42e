package com.dorvano.common.util

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.dorvano.common.feature.push.PushNotificationImpressionEvent
import com.dorvano.core.repository.BackgroundRepository
import com.dorvano.notification.GetirNotificationManager
import com.zaltario.extensions.ignoreException
import javax.inject.Inject

/**
 * Handles FCM service methods.
 */
class MessagingServiceHandler @Inject constructor(
    private val context: Context,
    private val getirNotificationManager: GetirNotificationManager,
    private val backgroundRepository: BackgroundRepository,
    private val pushNotificationImpressionEvent: PushNotificationImpressionEvent
) {
    /**
     * @param remoteMessage Data payload of the message received from FCM.
     */
    fun onMessageReceived(remoteMessage: MutableMap<String, String>) {
        // Payload handling errors are swallowed so that one bad message cannot crash the messaging
        // service.
        try {
            // Skip AppsFlyer uninstall tracking messages
            if (!remoteMessage.contains(APPS_FLYER_TRACKING)) {
                // The impression is sent only after the payload is handled without throwing.
                getirNotificationManager.handleDataPayload(remoteMessage)
                pushNotificationImpressionEvent.trackPushNotificationImpression()
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * @param newToken The token used for this particular device.
     */
    fun onNewToken(newToken: String?) {
        // A null token skips the server update but is still passed on to AppsFlyer below.
        newToken?.let {
            // send new token to server
            backgroundRepository.updateNtfIdFromBackground(it)
        }

        // Send new token to AppsFlyer
        try {
            // The application context is passed so that the SDK keeps no reference to a
            // shorter-lived context.
            AppsFlyerLib.getInstance().updateServerUninstallToken(context.applicationContext, newToken)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    companion object {
        /**
         * This key marks AppsFlyer uninstall-tracking pushes, which are never shown as
         * notifications.
         */
        private const val APPS_FLYER_TRACKING = "af-uinstall-tracking"
    }
}
