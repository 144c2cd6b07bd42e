/*
 * Gson model for setting up the rating step: title, comment hint, minimum star count and
 * selectable options. Every field is nullable, so any of them may be absent in the JSON.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovRateInfoResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("commentHint")
    val commentHint: String?,
    @SerializedName("minStarCount")
    val minStarCount: Int?,
    @SerializedName("selectionList")
    val selectionList: List<MoovRateSelectionInfoResponse>?
)
