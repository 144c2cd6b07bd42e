/*
 * Defines the campaign detail reply envelope and its conversion to the campaign details UI model.
 * The conversion unwraps the payload or throws NoCampaignDetail, then copies each field through
 * orEmpty so that nulls become empty values.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel
import com.dorvano.moov.campaign.impl.presentation.NoCampaignDetail
import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class GetCampaignDetailResponse (
    @SerializedName("data")
    val data: GetCampaignDetailResult?,

    @SerializedName("result")
    val result: Result? = null
)

/**
 * The unwrapped payload is the receiver of with, so the fields below are read directly from it.
 */
internal fun GetCampaignDetailResponse?.toUiModel() = with(
    this?.data ?: throw NoCampaignDetail()
) {
    GetCampaignDetailsUIModel(
        code = code.orEmpty(),
        title = title.orEmpty(),
        description = description.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        content = content.orEmpty()
    )
}
