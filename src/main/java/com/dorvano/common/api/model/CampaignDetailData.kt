/*
 * Gson model that maps the "promo" key onto a CampaignBO, which is null when the key is missing.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.google.gson.annotations.SerializedName

data class CampaignDetailData(
    @SerializedName("promo")
    var campaign: CampaignBO? = null,
)
