/*
 * Delivers scroll-to-position models to the menu fragment only while the fragment's lifecycle is
 * at least the given state.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.restaurantdetail.model.ScrollToPositionUIModel
import kotlinx.coroutines.flow.Flow

suspend fun Flow<ScrollToPositionUIModel>.collectScrollToPosition(fragment: Fragment, state: Lifecycle.State, menuFragment: RestaurantMenuFragment) {
    // Collection is cancelled when the lifecycle drops below state, so nothing is handled while
    // stopped.
    fragment.repeatOnLifecycle(state) {
        collect(ScrollToPositionCollector(menuFragment))
    }
}
