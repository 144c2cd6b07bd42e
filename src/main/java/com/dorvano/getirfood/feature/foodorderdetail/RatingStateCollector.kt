/*
 * Routes each rating state to a different activity action. A dialog notifies the router, a message
 * opens restaurant detail, data navigates with the order's rating fields, and an action repeats
 * the order.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.RatingState
import kotlinx.coroutines.flow.FlowCollector

class RatingStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<RatingState> {

    override suspend fun emit(value: RatingState) {
        // Message passes the fixed values "Order Detail" and "0" along with its text, and any
        // state not listed here is ignored.
        when (value) {

            is RatingState.Dialog -> activity.notifyRouterOf(value.title, value.message)

            is RatingState.Message -> activity.openRestaurantDetail(
                value.text, "Order Detail", "0"
            )

            is RatingState.Data -> value.data.run {
                // The ten rating fields are passed by position, so their order must match the
                // parameters of navigateToAddress.
                activity.navigateToAddress(
                    foodOrderId,
                    orderCreatedAt,
                    totalChargedAmountText,
                    emojiURL,
                    courierUrl,
                    restaurantName,
                    rateType,
                    isRestaurantRatable,
                    isCourierRatable,
                    basketIconUrl,
                )
            }

            is RatingState.Action -> activity.repeatOrder(value.order)

            else -> Unit
        }
    }
}
