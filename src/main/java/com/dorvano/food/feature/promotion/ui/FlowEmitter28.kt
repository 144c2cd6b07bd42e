/*
 * Reacts to nullable Event<Boolean> emissions by telling the promotion fragment's main view model
 * that the promotion was handled.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.core.feature.globalsearch.common.Event
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter28(
    private val promotionFragment: FoodPromotionFragment
) : FlowCollector<Event<Boolean>?> {

    override suspend fun emit(it: Event<Boolean>?) {
        // A null event, false content or a null result from getContentIfNotHandled all skip the
        // call.
        if (it?.getContentIfNotHandled() == true)
            promotionFragment.mainViewModel.onPromotionHandled()
    }
}
