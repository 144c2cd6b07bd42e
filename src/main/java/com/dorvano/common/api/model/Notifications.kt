/*
 * Innermost notification level: the "data" JSON array becomes a nullable ArrayList of
 * NotificationsBO.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.google.gson.annotations.SerializedName

data class Notifications(
    @SerializedName("data")
    val notifications: ArrayList<NotificationsBO>?
)
