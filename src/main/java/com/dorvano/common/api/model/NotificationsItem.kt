/*
 * Middle level, mapping the "announcements" JSON object to a nullable Notifications.
 */
package com.dorvano.common.api.model

import com.google.gson.annotations.SerializedName

data class NotificationsItem(
    @SerializedName("announcements")
    var notificationsData: Notifications?
)
