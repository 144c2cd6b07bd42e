/*
 * Passes a Data state's footRating and restaurant availability to the activity's rating display.
 * Every other FootRatingState is dropped with no effect.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.FootRatingState
import kotlinx.coroutines.flow.FlowCollector

class FootRatingStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<FootRatingState> {

    override suspend fun emit(value: FootRatingState) {
        when (value) {

            is FootRatingState.Data -> value.rating.run {
                activity.showRating(footRating, isRestaurantAvailable)
            }

            else -> Unit
        }
    }
}
