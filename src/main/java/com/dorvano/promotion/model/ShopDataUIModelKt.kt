/*
 * Maps a nullable ShopData to a UI model, returning null for null input and defaulting a missing
 * id or shop list to empty.
 */
package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.ShopData

fun ShopData?.toShopDataUIModel(): ShopDataUIModel? = this?.run {
    ShopDataUIModel(
        promoId = promoId ?: "",
        shops = shops ?: listOf()
    )
}
