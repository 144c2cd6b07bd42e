/*
 * Envelope for the campaign list call: a nullable CampaignsResult payload and an optional result
 * that defaults to null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class CampaignsResponse(
    @SerializedName("data")
    val data: CampaignsResult?,
    @SerializedName("result")
    val result: Result? = null
)
