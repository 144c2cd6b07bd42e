/*
 * Turns a remote push payload into a GFNotification. fromRemoteData copies the display fields and
 * optional channel settings from the JSON onto the builder, and deserializes the nested
 * notification action with the given parser. It then sets a content intent that opens
 * GFRouteDecisionActivity with the deep links, trace id and notification id as extras. The delete
 * intent is set as passed, null included, before build(context) produces the result.
 */
package com.dorvano.finance.gfnotification.impl.domain.extension

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfnotification.GFNotification
import com.dorvano.finance.gfnotification.impl.domain.manager.NotificationActionData
import com.dorvano.finance.gfnotification.impl.domain.manager.financeDeeplink
import com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionActivity
import org.json.JSONObject

internal suspend fun GFNotification.Builder.fromRemoteData(
    context: Context,
    payload: JSONObject,
    jsonParser: GFJsonParser,
    deleteIntent: PendingIntent? = null
): GFNotification {
    setTitle(payload.optString("title"))
    // androidMessage is used whenever the key exists, even if its value is empty; otherwise
    // message is used, and optString yields an empty string when that is missing too.
    setMessage(payload.let {
        return@let if (it.has("androidMessage")) {
            payload.optString("androidMessage")
        } else {
            payload.optString("message")
        }
    })
    setLedColor(payload.optString("ledColor"))
    setImageUrl(payload.optString("imageUrl"))
    payload.optJSONObject("channel")?.let { channel ->
        setChannelId(channel.optString("id"))
        setChannelName(channel.optString("name"))
        setChannelDescription(channel.optString("description"))
        // optInt gives 0 when the key is absent, and any non-positive value becomes null: 3 is
        // kept, while 0 or -1 is dropped.
        setImportance(channel.optInt("importance")
            .takeIf { it > 0 })
    }
    val remoteNotification = payload.optJSONObject("notification")
    val action = remoteNotification?.optJSONObject("action")
        ?.toString()
        ?.let { jsonParser.deserialize(it, NotificationActionData::class.java) }

    // optInt gives 0 when eventMap exists but lacks notificationId, so the fallback applies only
    // when eventMap itself is missing.
    val notificationId = payload.optJSONObject("eventMap")?.optInt("notificationId")
    // Fallback id when the payload carries none
    setId(notificationId ?: 23145)
    setTraceId(action?.data?.traceId)

    val intent = Intent(context, GFRouteDecisionActivity::class.java)
    // An empty deep link list is stored as a null extra
    action?.financeDeeplink()
        ?.let { uris ->
            intent.putParcelableArrayListExtra(
                "DEEP_LINKS",
                uris.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
            )
        }
    action?.data?.traceId?.let { intent.putExtra("TRACE_ID", it) }
    notificationId?.let {
        intent.putExtra("notificationId", it)
    }
    // The request code is fixed at 0, so FLAG_UPDATE_CURRENT lets each new notification overwrite
    // the extras of the earlier pending intent for this activity.
    val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    setContentIntent(PendingIntent.getActivity(
        context, 0, intent, pendingIntentFlags
    ))
    setDeleteIntent(deleteIntent)
    return build(context)
}
