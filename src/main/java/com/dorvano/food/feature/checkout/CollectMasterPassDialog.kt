/*
 * Suspends while routing dialog requests from the view model to the activity.
 */
package com.dorvano.food.feature.checkout

internal suspend fun collectMasterPassDialog(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.masterPassDialogFlow.collect(MasterPassDialogCollector(activity))
}
