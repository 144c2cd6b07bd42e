/*
 * Flow collector that hands each emitted counter model to the home tab's bindTimerCounter, in
 * emission order.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.dto.CounterUIModel
import kotlinx.coroutines.flow.FlowCollector

private class TimerCounterCollector(private val home: FoodHomeTabFragment) :
    FlowCollector<CounterUIModel> {
    override suspend fun emit(value: CounterUIModel) {
        home.bindTimerCounter(value)
    }
}
