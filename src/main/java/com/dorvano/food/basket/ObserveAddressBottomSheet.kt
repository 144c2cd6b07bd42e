/*
 * Opens the activity's address sheet for each non-null emitted value; nulls are skipped.
 */
package com.dorvano.food.basket

suspend fun FoodBasketPopUpViewModel.observeAddressBottomSheet(activity: FoodBasketPopUpActivity) {
    addressBottomSheetFlow.collect { activationPrice -> activationPrice?.let { activity.showAddressSheet(it) } }
}
