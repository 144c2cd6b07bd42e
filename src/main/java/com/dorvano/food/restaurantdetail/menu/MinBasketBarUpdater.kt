/*
 * Turns optional min-basket data into a FoodProgressBar and emits it on the view model's
 * progressBarFlow. update suspends until that emit completes.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.restaurantdetail.common.model.MinBasketBarData

class MinBasketBarUpdater(private val minBasketBarData: MinBasketBarData?, private val viewModel: RestaurantDetailMenuViewModel) {

    suspend fun update(){
        if (minBasketBarData != null) {
            val foodProgressBar = FoodProgressBar(
                minBasketBarData.percentage,
                minBasketBarData.text,
                minBasketBarData.subBarColor,
                minBasketBarData.mainBarColor,
                minBasketBarData.missingAmount,
                minBasketBarData.icon)
            viewModel.progressBarFlow.emit(foodProgressBar)
        } else {
            // Without data, null is emitted, so collectors receive an explicit empty value instead
            // of keeping the previous bar.
            viewModel.progressBarFlow.emit(null)
        }
    }

}
