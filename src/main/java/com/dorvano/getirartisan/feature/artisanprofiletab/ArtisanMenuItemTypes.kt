/*
 * Declares the two artisan-only profile menu items, each a fixed bundle of resource id, title,
 * icon and default visibility passed to the MenuItemTypes constructor.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import com.dorvano.R
import com.dorvano.profileapi.domain.models.MenuItemTypes

sealed class ArtisanMenuItemTypes : MenuItemTypes() {

    class FavShops : MenuItemTypes(
        itemId = R.id.artisan_profile_menu_favorite_shops,
        titleRes = R.string.profile_myFavoriteShopsText,
        iconRes = R.drawable.ic_favorite_products,
        visible = false
    )

    /**
     * Visible by default, unlike FavShops, though ArtisanMenuHandler sets its visibility
     * explicitly for both anonymous and non-anonymous menus.
     */
    class PrevOrders : MenuItemTypes(
        itemId = R.id.artisan_profile_menu_previous_orders,
        titleRes = R.string.profile_myPreviousOrdersText,
        iconRes = R.drawable.ic_previous_orders,
        visible = true,
        scaleRatio = 1.7f
    )
}
