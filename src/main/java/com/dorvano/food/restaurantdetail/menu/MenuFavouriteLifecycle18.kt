/*
 * Runs favourite status collection through repeatOnLifecycle on the given fragment. Each time the
 * lifecycle reaches the given state, a new MenuFavouriteBody18 collects the flow, and that
 * collection is cancelled when the lifecycle falls below the state.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.restaurantdetail.model.FavouriteStatusUIModel
import kotlinx.coroutines.flow.Flow

class MenuFavouriteLifecycle18(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<FavouriteStatusUIModel>,
    private val menuFragment: RestaurantMenuFragment,
) {

    suspend fun run() {
        fragment.repeatOnLifecycle(state) {
            MenuFavouriteBody18(flow, menuFragment).run()
        }
    }
}
