/*
 * Holds one basket product's quantity and price details, read from JSON by Gson. Each
 * SerializedName key fixes the JSON field a property maps to, so renaming a property is harmless,
 * but changing a key is not. Note that struckPriceText reads the "struckText" key. Every field is
 * nullable and defaults to null, so a key missing from the JSON leaves its field null.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.google.gson.annotations.SerializedName

/**
 * Quantities are Double, so fractional amounts fit. quantityDifference is stored as received and
 * is not computed here from the requested and available quantities.
 */
data class MultipleProductsResponse(

    @SerializedName(value = "id")
    var id: String? = null,

    @SerializedName(value = "requestedQuantity")
    var requestedQuantity: Double? = null,

    @SerializedName(value = "availableQuantity")
    var availableQuantity: Double? = null,

    @SerializedName(value = "quantityDifference")
    var quantityDifference: Double? = null,

    @SerializedName(value = "inBasketQuantity")
    var inBasketQuantity: Double? = null,

    @SerializedName(value = "countText")
    var countText: String? = null,

    @SerializedName(value = "amount")
    var amount: Double? = null,

    @SerializedName(value = "price")
    var price: Double? = null,

    @SerializedName(value = "priceText")
    var priceText: String? = null,

    @SerializedName(value = "struckText")
    var struckPriceText: String? = null,

    @SerializedName(value = "totalPriceText")
    var totalPriceText: String? = null,

    @SerializedName(value = "totalStruckPriceText")
    var totalStruckPriceText: String? = null,

    @SerializedName("badgeInfo")
    var badgeInfo: DiscountBadgeInfoBO? = null,

    )
