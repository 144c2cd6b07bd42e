/*
 * Logs a live-activity dismiss event when its broadcast arrives. It reads order status code, order
 * id and domain type from the intent extras and passes them to the injected helper, and it only
 * prints exceptions.
 */
package com.dorvano.core.receiver

import android.content.Context
import android.content.Intent
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.liveupdatesnotification.LiveUpdateNotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveUpdatesNtfBroadcastReceiver : Hilt_LiveUpdatesNtfBroadcastReceiver() {

    @Inject
    lateinit var liveUpdateNotificationHelper: LiveUpdateNotificationHelper

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass onReceive performs the Hilt injection, so it must run before the helper
        // is read.
        super.onReceive(context, intent)
        try {
            // A missing int extra reads as 0, not null; only an absent extras bundle yields nulls.
            liveUpdateNotificationHelper.logLiveUpdateEvent(
                CommonEvents.LiveActivityDismiss,
                intent.extras?.getInt("orderStatusCode"),
                intent.extras?.getString("orderId"),
                intent.extras?.getInt("domainType")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
