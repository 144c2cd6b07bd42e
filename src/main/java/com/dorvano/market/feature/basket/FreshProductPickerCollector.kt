/*
 * Collects picker events from the basket view model and, on the show-bottom-sheet event, opens the
 * fresh product picker on the activity with that event's use-case params.
 */
package com.dorvano.market.feature.basket

import kotlinx.coroutines.flow.FlowCollector

class FreshProductPickerCollector(val activity: BasketActivity) : FlowCollector<BasketViewModel.FreshProductPickerSharedModel> {
    override suspend fun emit(value: BasketViewModel.FreshProductPickerSharedModel) {
        when (value) {
            is BasketViewModel.FreshProductPickerSharedModel.OnShowFreshProductPickerBottomSheet -> {
                activity.showFreshProductPicker(value.updateBasketUseCaseParams)
            }
        }
    }
}
