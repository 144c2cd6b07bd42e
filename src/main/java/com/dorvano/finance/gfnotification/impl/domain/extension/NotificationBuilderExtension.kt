/*
 * Fills a notification builder from a remote push JSON payload and returns the built notification.
 * Text and channel fields come straight from the payload. The nested action is parsed into
 * NotificationActionData, and its deep links and trace id are packed into an intent for
 * GFRouteDecisionActivity. That intent is wrapped as the content PendingIntent before build is
 * called.
 */
package com.dorvano.finance.gfnotification.impl.domain.extension

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfnotification.GFNotification
import com.dorvano.finance.gfnotification.impl.domain.manager.NotificationActionData
import com.dorvano.finance.gfnotification.impl.domain.manager.buildDeeplinkUris
import com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionActivity
import org.json.JSONObject

internal suspend fun GFNotification.Builder.fromRemoteData(
    context: Context,
    payload: JSONObject,
    jsonParser: GFJsonParser,
    deleteIntent: PendingIntent? = null
): GFNotification {
    // optString returns an empty string for a missing key, so title is never null.
    title = payload.optString("title")
    message = payload.let {
        // has() checks only that the key exists, so a present androidMessage wins even when its
        // value is empty.
        return@let if (it.has("androidMessage")) {
            payload.optString("androidMessage")
        } else {
            payload.optString("message")
        }
    }
    ledColor = payload.optString("ledColor")
    imageUrl = payload.optString("imageUrl")
    // Channel fields are set only when a "channel" object exists. Otherwise the builder keeps
    // whatever values it already had.
    payload.optJSONObject("channel")?.let { channel ->
        channelId = channel.optString("id")
        channelName = channel.optString("name")
        channelDescription = channel.optString("description")
        // optInt gives 0 for a missing key. takeIf turns 0 or any negative value into null, so
        // importance 3 is kept and 0 becomes null.
        importance = channel.optInt("importance")
            .takeIf { it > 0 }
    }
    val remoteNotification = payload.optJSONObject("notification")
    // The action object is turned back into a string and deserialized. action is null when
    // "notification" or "action" is absent.
    val action = remoteNotification?.optJSONObject("action")
        ?.toString()
        ?.let { jsonParser.deserialize(it, NotificationActionData::class.java) }

    // The value is null only when eventMap itself is missing. An eventMap without notificationId
    // yields 0, so the id becomes 0 rather than the fallback.
    val notificationId = payload.optJSONObject("eventMap")?.optInt("notificationId")
    // Fallback id when the payload carries none
    id = notificationId ?: 23145
    traceId = action?.deeplinkAction?.traceId

    val intent = Intent(context, GFRouteDecisionActivity::class.java)
    // An empty deep link list is stored as a null extra
    action?.buildDeeplinkUris()
        ?.let { uris ->
            intent.putParcelableArrayListExtra(
                "DEEP_LINKS",
                uris.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
            )
        }
    action?.deeplinkAction?.traceId?.let { intent.putExtra("TRACE_ID", it) }
    notificationId?.let {
        intent.putExtra("notificationId", it)
    }
    // Request code and target are the same on every call, so FLAG_UPDATE_CURRENT makes the system
    // reuse the matching PendingIntent with this call's extras. FLAG_IMMUTABLE is required when
    // targeting Android 12 and later.
    val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    contentIntent = PendingIntent.getActivity(
        context, 0, intent, pendingIntentFlags
    )
    // this is needed because the parameter shadows the builder property.
    this.deleteIntent = deleteIntent
    return build(context)
}
