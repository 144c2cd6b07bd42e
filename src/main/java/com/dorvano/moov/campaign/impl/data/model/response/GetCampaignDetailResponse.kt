package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

/**
 * Same data-plus-result envelope as the other responses; result defaults to null.
 */
internal data class GetCampaignDetailResponse (
    @SerializedName("data")
    val data: GetCampaignDetailResult?,

    @SerializedName("result")
    val result: Result? = null
)
