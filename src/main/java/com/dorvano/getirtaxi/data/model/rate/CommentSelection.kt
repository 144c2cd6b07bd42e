/*
 * Describes one selectable comment option for Gson: id, message text, type string and an integer
 * maxStarCount, all nullable.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class CommentSelection(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("maxStarCount")
    val maxStarCount: Int?
)
