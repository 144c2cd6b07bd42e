/*
 * Gson model pairing an integer "type" with a CampaignBO parsed from the "data" field.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.google.gson.annotations.SerializedName

data class PromoItem(
    @SerializedName("type") val type: Int,
    @SerializedName("data") val campaign: CampaignBO,
)
