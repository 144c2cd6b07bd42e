/*
 * Hands each progress bar value from the view model to the activity, unfiltered.
 */
package com.dorvano.food.feature.checkout

internal suspend fun collectProgressBar(viewModel: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    viewModel.progressBarFlow.collect { bar ->
        activity.showProgressBar(bar)
    }
}
