/*
 * Actions the favourite-shops view layer asks of its interactor: load the list, report a clicked
 * shop with its position, toggle a favourite.
 */
package com.dorvano.getirartisan.feature.favoriteshop

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO

interface FavoriteShopInteractorInput: BaseInteractorInput {
    fun loadFavoriteShops()
    fun onShopClicked(shop: ArtisanDashboardItemBO, position: Int)
    fun changeFavoriteStatus(shopId: String, currentStatus: Boolean, shopName: String)
}
