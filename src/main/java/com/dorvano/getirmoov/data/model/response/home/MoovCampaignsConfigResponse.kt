package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * A missing flag reads as null; the settings mapper treats it as false.
 */
data class MoovCampaignsConfigResponse(
    @SerializedName("isAddCampaignButtonTabEnabled") val isAddCampaignButtonTabEnabled: Boolean?,
) : ResponseModel
