/*
 * Adapts a flow of AddressBottomSheetData into calls on a FoodPromotionFragment, passing each
 * emitted value to its handleAddressData.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.food.domain.model.AddressBottomSheetData
import kotlinx.coroutines.flow.FlowCollector

class FoodPromotionAddressCollector(
    private val fragment: FoodPromotionFragment,
) : FlowCollector<AddressBottomSheetData> {
    override suspend fun emit(value: AddressBottomSheetData) = fragment.handleAddressData(value)
}
