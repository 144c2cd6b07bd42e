/*
 * Holds the order-success payload that Gson reads from the "data" key, and turns a Product into a
 * MarketProductBO, giving null when the product has no id.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName
import com.dorvano.core.domain.model.business.MarketProductBO

data class OrderSuccessResponse(
    @SerializedName("data")
    val data: OrderSuccessResponseData
) : BaseResponseModel()

fun Product.toMarketProduct(): MarketProductBO? {
    val productId = this.productId
    /**
     * A null, empty or whitespace-only id gives null instead of a product.
     */
    return if (productId.isNullOrBlank()) {
        null
    } else {
        MarketProductBO(productId).apply {
            priceText = this@toMarketProduct.priceText
            struckPriceText = this@toMarketProduct.totalStruckPriceText
            totalPriceText = this@toMarketProduct.totalPriceText
            // Missing count text becomes an empty string and a missing count becomes -1.
            countText = this@toMarketProduct.countText ?: ""
            count = this@toMarketProduct.count ?: -1
            // The one image URL fills both thumbnails.
            squareThumbnailURL = this@toMarketProduct.imageUrl
            wideThumbnailURL = this@toMarketProduct.imageUrl
        }
    }
}
