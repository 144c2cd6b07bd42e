/*
 * Forwards each integer emitted by a flow, unchanged, to the fragment's updateAdapterAt, making
 * one call per value.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class AdapterPositionCollector(private val fragment: FoodHomeTabFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.updateAdapterAt(value)
    }
}
