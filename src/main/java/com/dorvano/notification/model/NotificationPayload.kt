/*
 * Holds notification data in which every field is nullable and defaults to null, so an instance
 * can be built from any subset of fields.
 */
package com.dorvano.notification.model

data class NotificationPayload(
    val notificationId: String? = null,
    val notificationType: Int? = null,
    val notification: Notification? = null,
    val channel: Channel? = null,
    val title: String? = null,
    val message: String? = null,
    val imageUrl: String? = null,
    val ledColor: String? = null,
    val liveUpdates: LiveUpdates? = null
)
