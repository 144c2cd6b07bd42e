/*
 * What the view implements to receive the favourite-shop list and a request to hide its loading
 * indicator.
 */
package com.dorvano.getirartisan.feature.favoriteshop

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import java.util.ArrayList

interface FavoriteShopPresenterOutput : BasePresenterOutput {
    fun showFavoriteShops(favoritedShops: ArrayList<ArtisanDashboardItemBO>)
    fun hideLoading()
}
