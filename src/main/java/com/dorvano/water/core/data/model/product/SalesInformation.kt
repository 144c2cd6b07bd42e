/*
 * Describes a product's sale state: prices and their display texts, open and scheduled flags, and
 * brand and product ids.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Gson fills isProductOpenForSale from the JSON key isOpen, so the annotation must change if that
 * key does.
 */
data class SalesInformation(
    val brandId: String?,
    val crossedOutPrice: Double?,
    val crossedOutPriceText: String?,
    @SerializedName("isOpen")
    val isProductOpenForSale: Boolean?,
    val isScheduled: Boolean?,
    val price: Double?,
    val priceText: String?,
    val productId: String?
): ResponseModel
