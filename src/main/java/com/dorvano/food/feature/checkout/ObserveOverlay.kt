/*
 * Launches the router's overlay dialog for each non-null confirm event.
 */
package com.dorvano.food.feature.checkout

suspend fun observeOverlay(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.confirmEventFlow.collect { overlay ->
        if (overlay != null) {
            activity.overlayDialogLauncher.launch(activity.checkoutRouter.createOverlayDialog(overlay))
        }
    }
}
