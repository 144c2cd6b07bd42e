/*
 * Gson model for one promotion: its id, title, image URL and nested detail, all nullable.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("detail") val detail: PromotionDetail?,
)
