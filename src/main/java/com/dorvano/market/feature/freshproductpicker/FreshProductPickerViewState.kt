/*
 * Models each state of the fresh product picker's bottom sheet, from loading and fetched or failed
 * weight options to a chosen change in product amount and closing. A sealed hierarchy lets an
 * observer branch on every subtype with an exhaustive when.
 */
package com.dorvano.market.feature.freshproductpicker

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.api.model.WeightOptionsResponse

sealed class FreshProductPickerViewState {
    data object BottomSheetLoading : FreshProductPickerViewState()

    data class WeightOptionsGot(
        val weightOptionsResponse: WeightOptionsResponse,
        val currentAmountOfProduct: Int
    ) : FreshProductPickerViewState()

    data object WeightOptionsFailed : FreshProductPickerViewState()

    data class WeightOptionSelected(
        val product: MarketProductBO?,  // null olabilir
        val productId: String,
        val weightOption: WeightOption,
        val productAmountDifference: Int
    ) : FreshProductPickerViewState()

    /**
     * Carries no weight option, unlike WeightOptionSelected, so it reports removing the product
     * instead of picking a weight.
     */
    data class ShouldRemoveAllAmountOfProduct (
        val product: MarketProductBO?,  // null olabilir
        val productId: String,
        val productAmountDifference: Int
    ) : FreshProductPickerViewState()

    data object BottomSheetShouldClose : FreshProductPickerViewState()
}
