/*
 * Bundles the inputs for one notification: its text, LED color, image URL, channel, tap and
 * dismiss intents, an optional action, live-update progress fields, and a callback that receives a
 * NotificationCompat.Builder.
 */
package com.dorvano.notification.model

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

/**
 * sendEvent has type Unit?, so it can hold only null or Unit and carries no data; it defaults to
 * null.
 */
data class PrepareNotificationBuilderParams(
    val title: String,
    val message: String,
    val ledColor: String,
    val imageURL: String,
    val channelId: String,
    val contentIntent: PendingIntent,
    val deleteIntent: PendingIntent,
    val action: NotificationCompat.Action?,
    val liveUpdatesProgressStage: Int?,
    val liveUpdatesIcon: String?,
    val liveUpdatesTotalProgressStage: Int,
    val liveUpdatesShouldShowProgress: Boolean,
    val sendEvent: Unit? = null,
    val onBuilderReady: (builder: NotificationCompat.Builder) -> Unit
)
