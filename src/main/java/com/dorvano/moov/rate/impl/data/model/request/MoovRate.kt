/*
 * Gson request model for a rating: an integer score that defaults to 0, plus an optional comment.
 */
package com.dorvano.moov.rate.impl.data.model.request

import com.google.gson.annotations.SerializedName

data class MoovRate(
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("comment")
    val comment: String?
)
