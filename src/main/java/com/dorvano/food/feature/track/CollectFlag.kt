/*
 * Collects the view model's loading state and passes each non-null value to the activity's dialog
 * handler.
 */
package com.dorvano.food.feature.track

suspend inline fun FoodTrackOrderActivity.collectFlag() = getViewModel().getLoadingState().collect {
    // Null emissions are ignored, so the dialog is left unchanged.
    it?.let {
        onManageLoadingDialog(it)
    }
}
