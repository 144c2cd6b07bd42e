/*
 * Pairs a nullable option id with its type string, mapped by Gson.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class CommentSelected(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?
)
