/*
 * Feeds the prompt flow to the menu view model only while the given fragment's lifecycle is at
 * least the given state.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.coroutines.flow.Flow

class LifecycleRepeatLambda(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<PromptModel>,
    private val restaurantMenuFragment: RestaurantMenuFragment
) {
    suspend fun run() {
        // Collection restarts with a new collector each time the lifecycle reaches state and is
        // cancelled when it falls below; this call suspends until destruction.
        fragment.repeatOnLifecycle(state) {
            LifecycleRepeatFlowLambda(flow, restaurantMenuFragment).run()
        }
    }
}
