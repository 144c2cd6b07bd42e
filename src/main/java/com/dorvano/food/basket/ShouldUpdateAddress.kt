/*
 * Passes a non-null address bottom-sheet model to the view model's flow; a null model sends
 * nothing.
 */
package com.dorvano.food.basket

import com.dorvano.commonfeatures.model.business.AddressBottomSheetBO

suspend fun shouldUpdateAddress(
    bo: AddressBottomSheetBO?,
    model: FoodBasketPopUpViewModel
) {
    bo?.let {
        model.addressBottomSheetFlow.emit(it)
    }
}
