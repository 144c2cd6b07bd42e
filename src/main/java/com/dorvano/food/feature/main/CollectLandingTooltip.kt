/*
 * Collects the view model's landing tooltip signals and shows the tooltip once for each emission.
 */
package com.dorvano.food.feature.main

suspend inline fun collectLandingTooltip(activity: FoodMainActivity) {
    activity.mainViewModel.landingTooltipFlow.collect(LandingTooltipCollector(activity))
}
