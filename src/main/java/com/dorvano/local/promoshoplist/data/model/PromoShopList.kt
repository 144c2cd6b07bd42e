/*
 * Holds one promoted listing that Gson maps from JSON: an optional merchant code, its products and
 * its shop. The fields are private and are read only through the getters.
 */
package com.dorvano.local.promoshoplist.data.model

import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResponse
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.google.gson.annotations.SerializedName

data class PromoShopList(
    @SerializedName("merchantCode")
    private val merchantCode: String?,
    @SerializedName("productList")
    private val products: List<ArtisanProductBO>,
    @SerializedName("shop")
    private val shop: ArtisanSearchShopResponse,
) {
    fun getMerchantCodeValue(): String? {
        return merchantCode
    }

    fun getProductList(): List<ArtisanProductBO> {
        return products
    }

    fun getShopDetails(): ArtisanSearchShopResponse {
        return shop
    }
}
