/*
 * Gson model for a response whose "data" JSON field holds one CampaignDetailData, with
 * BaseResponseModel's fields inherited.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class GetCampaignDetailResponse(
    @SerializedName("data") val data: CampaignDetailData
) : BaseResponseModel()
