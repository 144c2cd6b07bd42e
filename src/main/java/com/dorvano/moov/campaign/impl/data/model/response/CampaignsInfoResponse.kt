/*
 * Envelope for the campaigns count call: a nullable data payload plus an optional result that
 * defaults to null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class CampaignsInfoResponse(
    @SerializedName("data")
    val data: CampaignsInfoResult?,
    @SerializedName("result")
    val result: Result? = null
)
