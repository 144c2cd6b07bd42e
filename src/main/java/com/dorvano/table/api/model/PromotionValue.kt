/*
 * Title-and-discount pair; ProfilePopularRestaurantData keeps a list of these in promotionValues.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class PromotionValue(
    @SerializedName("title")
    val title: String?,
    @SerializedName("discountValue")
    val discountValue: Float?
)
