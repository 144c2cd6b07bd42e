/*
 * Declares the two menu entries that only the market profile tab adds to the shared menu. Both
 * nested classes extend MenuItemTypes directly, not MarketMenuItemTypes, so the outer abstract
 * class serves only as their namespace. Each instance carries its own resource IDs and layout
 * flags.
 */
package com.dorvano.market.feature.profiletab

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.market.R
import com.dorvano.profileapi.domain.models.MenuItemTypes

@StabilityInferred(parameters = 1)
abstract class MarketMenuItemTypes : MenuItemTypes() {

    @StabilityInferred(parameters = 1)
    class FavProducts : MenuItemTypes(
        titleResId = R.string.profile_myFavoriteProductsText,
        iconResId = R.drawable.ic_favorite_products,
        itemId = R.id.market_profile_menu_favorite_products,
        showArrow = false
    )

    @StabilityInferred(parameters = 1)
    class PrevOrders : MenuItemTypes(
        itemId = R.id.market_profile_menu_previous_orders,
        titleResId = R.string.profile_myPreviousOrdersText,
        iconResId = R.drawable.ic_previous_orders,
        showArrow = true,
        iconSize = 1.7f
    )
}
