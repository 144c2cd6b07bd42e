/*
 * Passes each emitted Boolean straight to the fragment's setAddressBarVisible, so the latest value
 * decides the bar's visibility.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class AddressBarVisibilityCollector(private val fragment: FoodHomeTabFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.setAddressBarVisible(value)
    }
}
