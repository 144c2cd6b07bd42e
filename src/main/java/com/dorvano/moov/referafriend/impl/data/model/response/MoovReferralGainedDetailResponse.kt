/*
 * Gson model for the gained-rewards section: a title, a description and an optional list of row
 * responses, each nullable.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovReferralGainedDetailResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("items")
    val items: List<MoovReferralGainedListItemResponse>?
)
