/*
 * Callbacks the interactor uses to hand the loaded favourite shops upward and to end a loading
 * state.
 */
package com.dorvano.getirartisan.feature.favoriteshop

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import java.util.ArrayList

interface FavoriteShopInteractorOutput : BaseInteractorOutput {
    fun showFavoriteShops(favoritedShops: ArrayList<ArtisanDashboardItemBO>)
    fun hideLoading()
}
