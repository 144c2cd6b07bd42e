/*
 * Passes each non-null deeplink action on as a service request.
 */
package com.dorvano.food.feature.checkout

/**
 * Deeplink observer
 */
internal suspend fun collectDeeplinks(viewModel: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    viewModel.deeplinkActions.collect { bo ->
        if (bo != null) {
            // Sent to activity.viewModel, not to the viewModel parameter being collected.
            activity.viewModel.onServiceRequired(bo)
        }
    }
}
