/*
 * Builds the navigation intents from the favorites list to a shop or a product. Both paths set the
 * shopId, request code 500 and the favorites-screen funnel source, then hand the intent to
 * baseRouter.navigate with 601.
 */
package com.dorvano.getirartisan.feature.favoriteshop

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent

class FavoriteShopsRouter(private val baseRouter: BaseRouter) {

    fun navigateToShop(shopId: String) {
        with(GAIntent()) {
            putExtra("shopId", shopId)
            // This is the same 500 that FavoriteShopsActivity.onActivityResult checks.
            requestCode = 500
            putExtra(
                "artisanFunnelStartedFrom",
                HumanizedNames.NAME_ARTISAN_FAVORITE_SHOPS_ACTIVITY.value
            )
            baseRouter.navigate(601, this)
        }
    }

    fun navigateToProduct(shopId: String, productId: String?, masterProductId: Int?, shelfId: String?) {
        with(GAIntent()) {
            putExtra("shopId", shopId)
            // Optional extras are added only when non-null, so the destination finds those keys
            // missing rather than set to null.
            if (productId != null) {
                putExtra("productId", productId)
            }
            if (masterProductId != null) {
                putExtra("masterProductId", masterProductId)
            }
            if (shelfId != null) {
                putExtra("shelfId", shelfId)
            }
            requestCode = 500
            putExtra(
                "artisanFunnelStartedFrom",
                HumanizedNames.NAME_ARTISAN_FAVORITE_SHOPS_ACTIVITY.value
            )
            baseRouter.navigate(601, this)
        }
    }
}
