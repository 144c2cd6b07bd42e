/*
 * Runs MenuLifecycle16Body through repeatOnLifecycle on the given fragment. Collection restarts
 * each time the given state is reached and is cancelled when the lifecycle falls below it.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class MenuLifecycle16(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val menuFragment: RestaurantMenuFragment,
) {

    suspend fun run() {
        fragment.repeatOnLifecycle(state) {
            MenuLifecycle16Body(flow, menuFragment).run()
        }
    }
}
