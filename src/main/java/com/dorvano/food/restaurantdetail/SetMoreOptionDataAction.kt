/*
 * Invoking this only reports a clicked UI event through the view model.
 */
package com.dorvano.food.restaurantdetail

class SetMoreOptionDataAction(private val viewModel: RestaurantDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.reportClickedUIEvent()
    }
}
