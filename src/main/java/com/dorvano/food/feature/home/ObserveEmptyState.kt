/*
 * Collects emptyStateFlow, using each Boolean to lock or unlock the fragment's bottom sheet;
 * invoke suspends while collecting.
 */
package com.dorvano.food.feature.home

class ObserveEmptyState(
    private val model: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun invoke() {
        model.emptyStateFlow.collect(SetBottomSheetLockedCollector(fragment))
    }
}
