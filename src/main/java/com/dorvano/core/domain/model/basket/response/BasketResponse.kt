/*
 * Holds a basket as read from JSON through Gson, with each property bound to its JSON key by
 * SerializedName, such as basketId read from the key id.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.core.domain.model.business.MarketProductBO
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable, nullable and defaults to null, so a key missing from the payload
 * leaves its property null and readers must check for null. Each price comes twice, as a Double
 * and as a separate Text string, and nothing here derives one from the other.
 */
data class BasketResponse(
    @SerializedName("id")
    var basketId: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("deliveryAddress")
    var deliveryAddress: DeliveryAddressResponse? = null,
    @SerializedName("products")
    var products: ArrayList<MarketProductBO>? = null,
    @SerializedName("outOfStockProducts")
    var outOfStockProducts: ArrayList<MarketProductBO>? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("hasProductStockChanged")
    var hasProductStockChanged: Boolean? = null,
    @SerializedName("struckTotalPrice")
    var struckTotalPrice: Double? = null,
    @SerializedName("struckTotalPriceText")
    var struckTotalPriceText: String? = null,
    @SerializedName("totalAmountWithBasketDiscount")
    var totalAmountWithBasketDiscount: Double? = null,
    @SerializedName("totalAmountWithBasketDiscountText")
    var totalAmountWithBasketDiscountText: String? = null,
    @SerializedName("totalPrice")
    var totalPrice: Double? = null,
    @SerializedName("totalPriceText")
    var totalPriceText: String? = null,
    @SerializedName("isNewCheckoutFlowEnabled")
    var isNewCheckoutFlowEnabled: Boolean? = null
)
