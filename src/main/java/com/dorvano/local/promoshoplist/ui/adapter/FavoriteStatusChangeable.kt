/*
 * Callback receiving a promo shop model and its list position when its favorite status changes.
 */
package com.dorvano.local.promoshoplist.ui.adapter

import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel

interface FavoriteStatusChangeable {
    fun onFavoriteStatusChanged(promoShopView: PromoShopUIModel, position: Int)
}
