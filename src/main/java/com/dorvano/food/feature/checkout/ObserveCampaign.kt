/*
 * Forwards every campaign flow value to the activity, suspending while it collects.
 */
package com.dorvano.food.feature.checkout

suspend fun observeCampaign(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.campaignFlow.collect { bo ->
        activity.showCampaign(bo)
    }
}
