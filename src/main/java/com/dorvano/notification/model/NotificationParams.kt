/*
 * Bundles the inputs for building one notification: channel settings, text, LED colour, image URL,
 * tap and dismiss intents, an optional action and optional live-update progress values.
 */
package com.dorvano.notification.model

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

/**
 * Only the id, sendEvent, action and live-update fields may be left out, as they default to null;
 * every other field must be supplied.
 */
data class NotificationParams(
    val channelId: String,
    val channelName: CharSequence,
    val channelDescription: String,
    val importance: Int,
    val notificationId: Int? = null,
    val title: String,
    val message: String,
    val ledColor: String,
    val imageURL: String,
    val contentIntent: PendingIntent,
    val deleteIntent: PendingIntent,
    val sendEvent: Unit? = null,
    val action: NotificationCompat.Action? = null,
    val liveUpdatesProgressStage: Int? = null,
    val liveUpdatesIcon: String? = null,
    val liveUpdatesTotalProgressStage: Int? = null,
    val liveUpdatesShouldShowProgress: Boolean? = null
)
