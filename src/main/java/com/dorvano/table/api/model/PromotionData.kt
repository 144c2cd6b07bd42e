/*
 * Describes one promotion as parsed by Gson, with display text, an image, a warning and a titled
 * list of conditions.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class PromotionData(
    @SerializedName("promotionId")
    val promotionId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discountValue")
    val discountValue: Float?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("promotionWarning")
    val promotionWarning: String?,
    @SerializedName("conditionsTitle")
    val conditionsTitle: String?,
    @SerializedName("conditions")
    val conditions: List<String>?
)
