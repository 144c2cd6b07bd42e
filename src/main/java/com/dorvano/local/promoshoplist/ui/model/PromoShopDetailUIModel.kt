/*
 * UI state for the promo shop detail: products, campaign and shop; isUpdating defaults to false,
 * and PromoShopDetailMapper never sets it.
 */
package com.dorvano.local.promoshoplist.ui.model

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel

data class PromoShopDetailUIModel(
    val productList: List<ArtisanProductUIModel>,
    val promo: CampaignBO?,
    val shop: ShopItemUIModel?,
    val isUpdating: Boolean = false
): UIModel
