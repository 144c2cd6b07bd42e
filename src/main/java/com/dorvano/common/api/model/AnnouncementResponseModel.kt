/*
 * Gson response for an announcement list, adding an AnnouncementsItem under "data" to the
 * BaseResponseModel fields.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class AnnouncementResponseModel(
    @SerializedName("data")
    var data: AnnouncementsItem
): BaseResponseModel()
