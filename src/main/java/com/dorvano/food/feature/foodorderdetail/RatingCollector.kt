/*
 * FlowCollector that shows the order rating on the activity for each non-null rating it receives.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.OrderDetailRatingBO
import kotlinx.coroutines.flow.FlowCollector

internal class RatingCollector(
    private val activity: FoodOrderDetailActivity
) : FlowCollector<OrderDetailRatingBO?> {

    override suspend fun emit(value: OrderDetailRatingBO?) {
        handleRating(value)
    }

    private fun handleRating(value: OrderDetailRatingBO?) {
        value?.let {
            activity.apply {
                // Combines the rating's footRating and restaurant-availability flag with the view
                // model's current order.
                showOrderRating(value.footRating, value.isRestaurantAvailable, viewModel.order)
            }
        }
    }
}
