/*
 * Shows each emitted overlay on the activity, unfiltered; collect suspends until the flow ends or
 * is cancelled.
 */
package com.dorvano.food.feature.checkout

/**
 * Overlay
 */
internal suspend fun collectOverlay(viewModel: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    viewModel.overlayFlow.collect { overlay ->
        activity.showOverlay(overlay)
    }
}
