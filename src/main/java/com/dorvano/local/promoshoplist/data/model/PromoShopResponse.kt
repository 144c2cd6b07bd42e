/*
 * Holds one promoted shop's detail: a product page, the campaign read from the "promo" key and the
 * shop.
 */
package com.dorvano.local.promoshoplist.data.model

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.google.gson.annotations.SerializedName

data class PromoShopResponse(
    @SerializedName("productList")
    private val products: List<ArtisanProductBO>,
    @SerializedName("promo")
    private val promo: CampaignBO,
    private val shop: ShopItemUIModel?,
) : ResponseModel {
    fun getProductList(): List<ArtisanProductBO> {
        return products
    }

    fun getCampaign(): CampaignBO {
        return promo
    }

    /**
     * This field has no SerializedName, so Gson matches it to a JSON key named "shop". It is
     * nullable, so callers must handle a missing shop.
     */
    fun getShopDetails(): ShopItemUIModel? {
        return shop
    }
}
