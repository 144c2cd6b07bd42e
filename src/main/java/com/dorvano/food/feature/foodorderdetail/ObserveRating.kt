/*
 * Collects the view model's rating flow through a RatingCollector, suspending meanwhile.
 */
package com.dorvano.food.feature.foodorderdetail

internal suspend inline fun FoodOrderDetailActivity.observeRating() {
    viewModel.ratingFlow.collect(RatingCollector(this))
}
