/*
 * Gson model for the referral detail payload; every field is nullable, so an absent JSON key
 * becomes null until toDetailUiModel replaces it with an empty string.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovReferralDetailResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String?,
    @SerializedName("termsAndConditionText")
    val termsAndConditionText: String?
)
