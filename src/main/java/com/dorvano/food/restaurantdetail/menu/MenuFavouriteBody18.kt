/*
 * Collects the favourite status flow with a MenuFavouriteCollector bound to the menu fragment,
 * suspending until collection ends.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.model.FavouriteStatusUIModel
import kotlinx.coroutines.flow.Flow

class MenuFavouriteBody18(
    private val flow: Flow<FavouriteStatusUIModel>,
    private val menuFragment: RestaurantMenuFragment,
) {

    suspend fun run() {
        flow.collect(MenuFavouriteCollector(menuFragment))
    }
}
