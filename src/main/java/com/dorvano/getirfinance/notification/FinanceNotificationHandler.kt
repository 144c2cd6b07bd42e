/*
 * Turns a push payload into notification params stored on the NotificationBuilder, with a tap
 * intent aimed at the finance route-decision activity. handleNotification runs the raw payload
 * through GetirFinanceBridge.processContent, parses the result into a NotificationPayload, takes
 * params from NotificationActionHelper and swaps in the intent from createPendingIntent. That
 * intent reads the processed payload's notification.action object for the deeplink action, finance
 * deeplinks and trace id, and adds the notification id as an extra.
 */
package com.dorvano.getirfinance.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.getFinanceDeeplink
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge
import com.dorvano.notification.NotificationActionHelper
import com.dorvano.notification.NotificationBuilder
import com.dorvano.notification.NotificationHandler
import com.dorvano.notification.model.NotificationParams
import com.dorvano.notification.model.NotificationPayload
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

class FinanceNotificationHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationActionHelper: NotificationActionHelper,
    private val notificationBuilder: NotificationBuilder,
    private val gson: Gson
) : NotificationHandler {
    /**
     * Process notification components and build the notification that will be in the notification tray
     */
    override fun handleNotification(payload: JSONObject) {
        val showStateCheckedPayload = GetirFinanceBridge.processContent(payload)
        // getNotificationParams receives the unprocessed payload as its second argument, while
        // createPendingIntent reads only the processed one.
        val notificationPayload = gson.fromJson(
            showStateCheckedPayload.toString(),
            NotificationPayload::class.java
        )
        // copy keeps the helper's params but replaces contentIntent with the finance route intent.
        sendNotification(
            notificationActionHelper.getNotificationParams(
                notificationPayload,
                payload
            ).copy(
                contentIntent = createPendingIntent(notificationPayload, showStateCheckedPayload)
            )

        )
    }

    /**
     * Create a Pending Intent that opens the finance activity with the deeplink data of the notification
     * @param notificationPayload: NotificationPayload parsed from the processed payload
     * @param payloadJson: processed payload as a JSONObject
     * @return pendingIntent: pending intent to launch when the notification is tapped
     */
    private fun createPendingIntent(
        notificationPayload: NotificationPayload,
        payloadJson: JSONObject
    ): PendingIntent {
        val intent = Intent(
            context,
            GetirFinanceBridge.getRouteDecisionActivity()
        )
        // NEW_TASK is required when starting an activity from a non-activity context such as the
        // application context, and CLEAR_TASK drops any existing task before the route activity
        // starts.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val deeplinkObject = parseDeeplinkAction(payloadJson)
        // Stays null unless the owner check passes, which leaves TRACE_ID unset for other owners.
        var deeplinkData: DeeplinkActionData? = null
        // only finance-owned deeplinks provide the trace id
        if (deeplinkObject?.ownerService == 14) {
            deeplinkData = deeplinkObject?.data
        }
        // Parses the JSON again, so this extra is a separate instance from deeplinkObject, and it
        // is null when parsing fails.
        intent.putExtra("deeplinkActionObject", parseDeeplinkAction(payloadJson))
        deeplinkObject?.let {
            // DEEP_LINKS is added only when getFinanceDeeplink returns a non-null list, copied
            // into an ArrayList for the extra.
            getFinanceDeeplink(it)?.let { deeplink ->
                intent.putExtra("DEEP_LINKS", ArrayList(deeplink))
            }
        }
        deeplinkData?.traceId?.let { traceId ->
            intent.putExtra("TRACE_ID", traceId)
        }
        notificationPayload.notificationId?.let { notificationId ->
            intent.putExtra("notificationId", notificationId)
        }
        // Request code 0 is shared by every notification, so intents that match by filterEquals
        // resolve to the same PendingIntent and defaultIntentFlags decides whether its extras are
        // replaced.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            notificationActionHelper.defaultIntentFlags
        )
    }

    private fun sendNotification(
        notificationParams: NotificationParams,
    ) {
        notificationBuilder.storeParams(
            notificationParams
        )
    }

    private fun parseDeeplinkAction(jsonObject: JSONObject): DeeplinkActionBO? {
        // Any JSON or Gson exception becomes null, as does a payload without a notification.action
        // object.
        return runCatching {
            val notificationDataObject = jsonObject.optJSONObject("notification")
            val actionData = notificationDataObject?.optJSONObject("action")
            val actionBO = actionData?.toString()?.let { actionDataJson ->
                gson.fromJson(actionDataJson, DeeplinkActionBO::class.java)
            }
            // The source is tagged as notification only when the action carries data; actions
            // without data keep whatever source Gson parsed.
            actionBO?.data?.let {
                actionBO.source =
                    DeeplinkActionSource(
                        sourceId = "",
                        sourceName = "notification"
                    )
            }
            actionBO
        }.getOrNull()
    }

    companion object
}
