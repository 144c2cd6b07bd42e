/*
 * Suspends while collecting a prompt flow until it ends, handing every prompt to
 * LifecycleRepeatFlowCollector for the menu fragment.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.coroutines.flow.Flow

class LifecycleRepeatFlowLambda(
    private val flow: Flow<PromptModel>,
    private val fragment: RestaurantMenuFragment
) {
    suspend fun run() {
        flow.collect(LifecycleRepeatFlowCollector(fragment))
    }
}
