/*
 * Gson response for campaign announcements, adding a CampaignsAnnouncementsItem under "data" to
 * the BaseResponseModel fields.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class CampaignAnnouncementResponseModel(
    @SerializedName("data")
    var data: CampaignsAnnouncementsItem
): BaseResponseModel()
