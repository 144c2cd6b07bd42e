/*
 * Gson payload pairing a numeric score with a text comment, under JSON keys score and comment.
 */
package com.dorvano.moov.clean.impl.data.model.request

import com.google.gson.annotations.SerializedName

data class MoovCleaningRateFeedback(
    @SerializedName(value = "score") val score: Int,
    @SerializedName(value = "comment") val comment: String,
)
