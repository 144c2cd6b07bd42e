/*
 * Runs MenuListBody2 through repeatOnLifecycle on the given fragment. Collection restarts each
 * time the given state is reached and is cancelled when the lifecycle falls below it.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class MenuListLifecycle2(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<List<*>?>,
    private val menuFragment: RestaurantMenuFragment,
) {

    suspend fun run() {
        fragment.repeatOnLifecycle(state) {
            MenuListBody2(flow, menuFragment).run()
        }
    }
}
