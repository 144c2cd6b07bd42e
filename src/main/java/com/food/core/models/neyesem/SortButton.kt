package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Data class representing a sort button from the response.
 * It contains a stable ID, text, value, and an optional image URL.
 */
data class SortButton(
    @SerializedName("stabledId")
    val stabledId: String = UUID.randomUUID().toString(),
    @SerializedName("text")
    val text: String?,
    @SerializedName("value")
    val value: Int?,
    @SerializedName("imageURL")
    val imageURL: String?
)
