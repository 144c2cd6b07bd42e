/*
 * Gson model of a campaign warning whose description and positive button text are both nullable.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovCampaignWarningResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("positiveButtonText") val positiveButtonText: String?,
)
