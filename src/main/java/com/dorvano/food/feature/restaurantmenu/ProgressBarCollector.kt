/*
 * Binds each FoodProgressBar emission to the basketProgressBar view in the activity's binding, and
 * every value is forwarded as is with no filtering.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.food.data.local.datasource.FoodProgressBar
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressBarCollector(
    private val activity: RestaurantMenuActivity,
) : FlowCollector<FoodProgressBar> {
    override suspend fun emit(value: FoodProgressBar) {
        activity.binding.basketProgressBar.bindProgressBar(value)
    }
}
