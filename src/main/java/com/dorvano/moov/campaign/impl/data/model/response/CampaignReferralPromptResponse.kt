/*
 * Gson-bound referral prompt data: title, first-rent flag and description, each null when its
 * field is absent.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class CampaignReferralPromptResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("isFirstRent")
    val isFirstRent: Boolean?,
    @SerializedName("description")
    val description: String?
)
