/*
 * Passes each Boolean from the flow to the fragment's setBottomSheetLocked, so the latest value
 * decides the lock.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class SetBottomSheetLockedCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.setBottomSheetLocked(value)
    }
}
