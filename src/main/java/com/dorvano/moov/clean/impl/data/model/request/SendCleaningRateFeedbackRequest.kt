/*
 * Gson request body that nests the score and comment object beside the rent id; the tags list is
 * written under the JSON key slugs, not tags.
 */
package com.dorvano.moov.clean.impl.data.model.request

import com.google.gson.annotations.SerializedName

data class SendCleaningRateFeedbackRequest(
    @SerializedName(value = "feedback") val feedback: MoovCleaningRateFeedback,
    @SerializedName(value = "rent_id") val rentId: String,
    @SerializedName(value = "slugs") val tags: List<String>,
)
