/*
 * Turns each Unit signal from a flow into exactly one logBrazeEvent call on the fragment.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class BrazeEventCollector(private val fragment: FoodHomeTabFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.logBrazeEvent()
    }
}
