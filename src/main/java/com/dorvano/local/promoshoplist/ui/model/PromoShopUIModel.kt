/*
 * Parcelable entry for one promoted shop; stableId is the only var, and PromoShopListMapper sets
 * it to a random UUID.
 */
package com.dorvano.local.promoshoplist.ui.model

import android.os.Parcelable
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoShopUIModel(
    val merchantId: String,
    var stableId: String,
    val shop: ShopItemUIModel? = null,
    val productList: List<ArtisanProductUIModel> = emptyList()
) : Parcelable
