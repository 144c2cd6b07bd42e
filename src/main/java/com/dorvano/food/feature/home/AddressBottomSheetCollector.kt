/*
 * Passes each address bottom-sheet value from the flow to the fragment's submitAddressBottomSheet,
 * once per emission, unchanged.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.AddressBottomSheetData
import kotlinx.coroutines.flow.FlowCollector

class AddressBottomSheetCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<AddressBottomSheetData> {
    override suspend fun emit(value: AddressBottomSheetData) {
        fragment.submitAddressBottomSheet(value)
    }
}
