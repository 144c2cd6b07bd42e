/*
 * Turns the event stream of one promo-code submission into view-model state. Loading sets the
 * add-code loading flag. A success or either kind of failure clears that flag, passes the event on
 * to the view model's add-code stream and records the outcome with the submitted code.
 */
package com.dorvano.food.feature.promotion.vivewmodel

import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AddPromoCodeCollector(
    private val viewModel: FoodPromoListViewModel,
    private val code: String
) : FlowCollector<ResponsePromoAddCodeEvent> {
    override suspend fun emit(value: ResponsePromoAddCodeEvent) {
        handleAddCodeEvent(value)
    }

    private suspend fun handleAddCodeEvent(event: ResponsePromoAddCodeEvent) {
        when (event) {
            is ResponsePromoAddCodeEvent.Loading -> viewModel._addCodeLoading.value = true
            is ResponsePromoAddCodeEvent.Success -> {
                viewModel._addCodeLoading.value = false
                // _addCodeEvent has no replay or buffer, so this emit waits for current collectors
                // and the event is lost if nobody is collecting.
                viewModel._addCodeEvent.emit(event)
                viewModel.trackPromoCodeApplied(true, code)
            }
            is ResponsePromoAddCodeEvent.Failure,
            is ResponsePromoAddCodeEvent.FailureByErrorCode -> {
                viewModel._addCodeLoading.value = false
                viewModel._addCodeEvent.emit(event)
                viewModel.trackPromoCodeApplied(false, code)
            }
            else -> Unit
        }
    }
}
