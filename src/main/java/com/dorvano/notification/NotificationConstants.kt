package com.dorvano.notification

import com.dorvano.common.util.AppConstants

/**
 * Notification ids for the notification modules; the same values as [AppConstants.NotificationId].
 */
object NotificationConstants {

    enum class NotificationId(val id: Int) {
        INCOMING_NOTIFICATION_ID(AppConstants.NotificationId.INCOMING_NOTIFICATION_ID.id),
        LOCATION_SERVICE_NOTIFICATION_ID(AppConstants.NotificationId.LOCATION_SERVICE_NOTIFICATION_ID.id),
        ACTIVE_ORDER_SERVICE_NOTIFICATION_ID(AppConstants.NotificationId.ACTIVE_ORDER_SERVICE_NOTIFICATION_ID.id),
        ORDER_SERVICE_NOTIFICATION_ID(AppConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id)
    }
}
