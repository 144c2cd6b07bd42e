/*
 * Forwards every repeat-last-order event from a flow into the previous-orders ViewModel's mutable
 * state, nulls included, with no filtering or transforming.
 */
package com.dorvano.water.temp.features.previousorders.viewmodels

import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderEvent
import kotlinx.coroutines.flow.FlowCollector

class RepeatLastOrderCollector<T>(private val viewModel: WaterPreviousOrdersViewModel) :
    FlowCollector<WaterRepeatLastOrderEvent?>{
    override suspend fun emit(value: WaterRepeatLastOrderEvent?) {
        viewModel.mutableRepeatLastOrderEvent.value = value
    }
}
