/*
 * Renders each emitted FoodProgressBar state on the menu binding's progress bar view while the
 * fragment is at least in flowState.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.data.local.datasource.FoodProgressBar
import kotlinx.coroutines.flow.Flow

suspend fun collectMenuProgress34(
    fragment: Fragment,
    flowState: Lifecycle.State,
    flow: Flow<FoodProgressBar>,
    menu: RestaurantMenuFragment
) {
    // Collection is cancelled below flowState and started again on re-entry, and the binding is
    // read at each emission.
    fragment.repeatOnLifecycle(flowState) {
        flow.collect { state ->
            menu.binding.progressBarView.bindProgressBar(state)
        }
    }
}
