/*
 * Handles a deleted notification by parsing the "content" extra as JSON and passing it to the
 * injected action helper, which sends a notification response.
 */
package com.dorvano.core.receiver

import android.content.Context
import android.content.Intent
import com.dorvano.notification.NotificationActionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class NtfDeletedBroadcastReceiver : Hilt_NtfDeletedBroadcastReceiver() {

    @Inject
    lateinit var notificationActionHelper: NotificationActionHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Runs the Hilt injection in the superclass before the helper is used.
        super.onReceive(context, intent)
        try {
            val extras = intent.extras
            if (extras != null) {
                val stringExtra = extras.getString("content")
                stringExtra?.let {
                    // Malformed JSON throws here and is caught below, so nothing is sent.
                    val contentJSONObject = JSONObject(stringExtra)
                    notificationActionHelper.sendNotificationResponse(contentJSONObject)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
