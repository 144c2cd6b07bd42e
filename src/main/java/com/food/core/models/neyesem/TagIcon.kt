/*
 * Gson model for a Tag's icon, whose url, width and height may each be null.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class TagIcon(
    @SerializedName("url") val url: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?
)
