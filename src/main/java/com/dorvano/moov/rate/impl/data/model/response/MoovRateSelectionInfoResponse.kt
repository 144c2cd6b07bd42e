/*
 * Carries one rating selection option from JSON: an id, a list of star values and a title.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovRateSelectionInfoResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("star")
    val star: List<Int>?,
    @SerializedName("title")
    val title: String?
)
