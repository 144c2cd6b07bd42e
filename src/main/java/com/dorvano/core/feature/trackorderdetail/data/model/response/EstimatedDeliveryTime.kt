/*
 * Holds the estimated delivery time shown for an order, parsed from JSON by Gson.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Colors and unit arrive as plain strings, and any field may be null.
 */
data class EstimatedDeliveryTime(
    @SerializedName("bgColor") val bgColor: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("titleColor") val titleColor: String?,
    @SerializedName("unit") val unit: String?
)
