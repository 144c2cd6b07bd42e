/*
 * Gson model for a tag. Each field reads the JSON key named in its annotation, and a missing key
 * leaves that field null.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("icon") val icon: TagIcon?,
    @SerializedName("text") val text: String?,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("borderColor") val borderColor: String?
)
