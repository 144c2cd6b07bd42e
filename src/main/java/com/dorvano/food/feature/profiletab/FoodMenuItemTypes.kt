package com.dorvano.food.feature.profiletab

import com.dorvano.R
import com.dorvano.profileapi.domain.models.MenuItemTypes

/**
 * Food-specific menu item types.
 */
sealed class FoodMenuItemTypes : MenuItemTypes() {

    /**
     * This extends MenuItemTypes directly, not FoodMenuItemTypes, so it is not a subtype of the
     * sealed parent. FoodMenuHandler sets its visibility and text from configs.loyaltyData.
     */
    class Loyalty : MenuItemTypes(
        itemId = R.id.food_profile_menu_loyalty,
        titleRes = R.string.artisan_loyalty_order_history_title,
        iconRes = R.drawable.ic_loyalty_icon,
        isShowArrow = false,
    )

    class PrevOrders : MenuItemTypes(
        itemId = R.id.food_profile_menu_previous_orders,
        titleRes = R.string.profile_myPreviousOrdersText,
        iconRes = R.drawable.ic_previous_orders,
        isShowArrow = true,
        scaleRatio = 1.7f,
    )

    class FavRestaurants : MenuItemTypes(
        itemId = R.id.food_profile_menu_favorite_restaurants,
        titleRes = R.string.profile_myFavoriteRestaurantsText,
        iconRes = R.drawable.ic_favorite_products,
        isShowArrow = false,
    )
}
