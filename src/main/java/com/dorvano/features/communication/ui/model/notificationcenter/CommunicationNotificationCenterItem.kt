/*
 * Mutable holder pairing a notification with optional click callbacks that take an int id. Every
 * field can be reassigned.
 */
package com.dorvano.features.communication.ui.model.notificationcenter

import com.dorvano.features.communication.model.CommunicationNotification

data class CommunicationNotificationCenterItem(
    var item: CommunicationNotification?,
    var notificationClickListener: ((id: Int) -> Unit)?,
    var announcementClickListener: ((id: Int) -> Unit)?
)
