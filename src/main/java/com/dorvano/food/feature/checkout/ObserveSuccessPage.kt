/*
 * Launches the router-built success page intent for every value the successPageFlow emits.
 */
package com.dorvano.food.feature.checkout

suspend fun observeSuccessPage(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.successPageFlow.collect { successPageModel ->
        activity.successPageLauncher.launch(activity.checkoutRouter.createSuccessPageIntent(successPageModel))
    }
}
