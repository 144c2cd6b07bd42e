/*
 * Declares the callbacks through which home screen rows report taps on a shop, its products, its
 * favorite toggle and a see-all button. Every callback except the see-all one carries the row
 * position so the implementer can tell which item was tapped.
 */
package com.dorvano.getirartisan.feature.home.adapter

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO

interface ShopViewClickListener {
    fun onShopClicked(
        shop: ArtisanDashboardItemBO,
        position: Int,
        analyticsValue: String?
    )

    fun onSeeAllClicked(
        seeAllButton: ArtisanSeeAllButtonBO?,
        source: String?
    )

    fun onFavoriteClicked(
        shopId: String,
        shopName: String,
        isFavorite: Boolean,
        position: Int
    )

    fun onShopItemSelected(
        shop: ArtisanDashboardItemBO,
        position: Int
    )

    fun onProductClicked(
        shop: ArtisanDashboardItemBO,
        productId: String?,
        masterProductId: Int?,
        position: Int,
        shelfId: String?
    )
}
