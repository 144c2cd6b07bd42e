/*
 * Declares two market-only profile menu entries, favourite products and previous orders, each
 * fixing its title, icon, item id and arrow flag, with previous orders also scaling its icon by
 * 1.7. The profile tab fragment's click listener matches on these item ids.
 */
package com.dorvano.market.feature.profiletab

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.market.R
import com.dorvano.profileapi.domain.models.MenuItemTypes

@StabilityInferred(parameters = 1)
abstract class MarketMenuItemTypes : MenuItemTypes() {

    @StabilityInferred(parameters = 1)
    class FavProducts : MenuItemTypes(
        titleRes = R.string.profile_myFavoriteProductsText,
        iconRes = R.drawable.ic_favorite_products,
        itemId = R.id.market_profile_menu_favorite_products,
        isShowArrow = false
    )

    @StabilityInferred(parameters = 1)
    class PrevOrders : MenuItemTypes(
        itemId = R.id.market_profile_menu_previous_orders,
        titleRes = R.string.profile_myPreviousOrdersText,
        iconRes = R.drawable.ic_previous_orders,
        isShowArrow = true,
        scaleRatio = 1.7f
    )
}
