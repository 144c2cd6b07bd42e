/*
 * Gson model for one gained-rewards row; iconType is a numeric code that toListItemUiModel turns
 * into an icon enum value.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovReferralGainedListItemResponse(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("iconType")
    val iconType: Int?
)
