/*
 * Carries a nullable free-text comment and integer rating, mapped by Gson to JSON.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class CommentRateInput(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("rating")
    val rating: Int?
)
