/*
 * Collects the view model's products flow through a ProductsCollector, suspending meanwhile.
 */
package com.dorvano.food.feature.foodorderdetail

internal suspend inline fun FoodOrderDetailActivity.observeProducts() {
    viewModel.productsFlow.collect(ProductsCollector(this))
}
