/*
 * Collects addressBottomSheetFlow with an AddressBottomSheetCollector; invoke suspends until the
 * flow ends or the calling coroutine is cancelled.
 */
package com.dorvano.food.feature.home

class ObserveAddressBottomSheet(
    private val model: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun invoke() {
        model.addressBottomSheetFlow.collect(AddressBottomSheetCollector(fragment))
    }
}
