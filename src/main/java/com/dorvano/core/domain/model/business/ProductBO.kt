/*
 * Parcelable product whose Gson SerializedName keys equal the property names, so JSON fields map
 * onto them one to one.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id and price lack defaults; each numeric value has a matching text field, and properties
 * are mutable vars.
 */
@Parcelize
data class ProductBO(
    @SerializedName("id") var id: String,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("amountText") var amountText: String = "",
    @SerializedName("badgeInfo") var badgeInfo: DiscountBadgeInfoBO? = null,
    @SerializedName("price") var price: Double,
    @SerializedName("priceText") var priceText: String? = null,
    @SerializedName("struckPrice") var struckPrice: Double? = null,
    @SerializedName("struckPriceText") var struckPriceText: String? = null
) : Parcelable
