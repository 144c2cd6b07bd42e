/*
 * Contract that carousel rows use to report see-all, product, favorite and shop taps to the screen
 * hosting them. The product, favorite and shop callbacks also carry the tapped position.
 */
package com.dorvano.getirartisan.feature.favoriteshop.adapter

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO

interface ShopViewClickListener {
    fun onSeeAllClicked(seeAllButton: ArtisanSeeAllButtonBO?, source: String?)
    fun onProductClicked(
        shopId: String?,
        productId: String?,
        masterProductId: Int?,
        position: Int,
        shelfId: String?
    )

    fun onFavoriteChanged(shopId: String, shopName: String, isFavorite: Boolean, position: Int)
    fun onShopClicked(shop: ArtisanDashboardItemBO, position: Int)
}
