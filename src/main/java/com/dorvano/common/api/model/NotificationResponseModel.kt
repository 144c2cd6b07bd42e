/*
 * Outermost notification level: "data" maps to a nullable NotificationsItem, so callers must
 * null-check the whole nested chain.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class NotificationResponseModel(
    @SerializedName("data")
    val data: NotificationsItem?
) : BaseResponseModel()
