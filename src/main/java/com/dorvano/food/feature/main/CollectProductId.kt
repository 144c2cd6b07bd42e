/*
 * Collects product ids from the view model and opens each product on the activity.
 */
package com.dorvano.food.feature.main

suspend inline fun collectProductId(activity: FoodMainActivity) {
    activity.mainViewModel.productFlow.collect(ProductIdCollector(activity))
}
