/*
 * Applies each emitted favourite status to the menu fragment in a fixed order: it broadcasts the
 * change, updates the view model, then sets its flag.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.model.FavouriteStatusUIModel
import kotlinx.coroutines.flow.FlowCollector

class MenuFavouriteCollector(
    private val menuFragment: RestaurantMenuFragment,
) : FlowCollector<FavouriteStatusUIModel> {

    override suspend fun emit(value: FavouriteStatusUIModel) {
        menuFragment.broadcastFavoriteStatusChanged(
            value.restaurantIdentifier,
            value.isStatusFlag
        )
        // This call takes the flag before the identifier, the reverse of the broadcast call above.
        menuFragment.detailViewModel.updateFavouriteStatus(
            value.isStatusFlag,
            value.restaurantIdentifier
        )
        menuFragment.detailViewModel.setFavouriteStatus(value.isStatusFlag)
    }
}
