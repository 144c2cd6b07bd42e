/*
 * Gson payload carrying the nullable campaign count read from the campaignsCount key.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class CampaignsInfoResult(
    @SerializedName("campaignsCount")
    val campaignsCount: Int?
)
