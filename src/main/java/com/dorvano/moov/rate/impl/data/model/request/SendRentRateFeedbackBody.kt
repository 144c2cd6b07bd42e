/*
 * Request body that wraps a rating, its rent id and a tag list; the tags serialize under "slugs".
 */
package com.dorvano.moov.rate.impl.data.model.request

import com.google.gson.annotations.SerializedName

data class SendRentRateFeedbackBody(
    @SerializedName("feedback")
    val feedback: MoovRate?,
    @SerializedName("rent_id")
    val rentId: String?,
    @SerializedName("slugs")
    val tags: List<String>?
)
