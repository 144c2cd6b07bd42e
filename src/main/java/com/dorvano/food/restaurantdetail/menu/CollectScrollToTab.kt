/*
 * Turns category picker emissions into tab scrolls on the menu fragment, collecting only within
 * the lifecycle window.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.restaurantdetail.common.model.CategoryPicker
import kotlinx.coroutines.flow.Flow

suspend fun Flow<CategoryPicker>.collectScrollToTab(fragment: Fragment, state: Lifecycle.State, menuFragment: RestaurantMenuFragment) {
    fragment.repeatOnLifecycle(state) {
        // The collector uses only the picker's tab index, and it is restarted whenever the
        // lifecycle re-enters state.
        collect(ScrollToTabCollector(menuFragment))
    }
}
