/*
 * Wraps the "promotedListings" array. Because the property defaults to null, getPromotedShopList
 * returns null when that key is absent.
 */
package com.dorvano.local.promoshoplist.data.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class PromoShopListResponse(
    @SerializedName("promotedListings") private val promotedShopInfo: List<PromoShopList>? = null,
) : ResponseModel {
    fun getPromotedShopList(): List<PromoShopList>? {
        return promotedShopInfo
    }
}
