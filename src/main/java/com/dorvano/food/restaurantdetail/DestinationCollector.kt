/*
 * Turns each emitted destination into a navigation call on the activity, picked by the value's
 * runtime type.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.model.Destination
import kotlinx.coroutines.flow.FlowCollector

class DestinationCollector(private val host: RestaurantDetailActivity) : FlowCollector<Destination> {
    override suspend fun emit(value: Destination) {
        // Only these four destination kinds open a screen, and any other value drops to the else
        // branch and is ignored. The address page is opened without taking any data from the
        // value.
        when (value) {
            is Destination.ProductDetail -> host.openProductDetail(value.productRoute)
            is Destination.LoyaltyDetail -> host.openLoyaltyDetail(value.loyaltyRoute)
            is Destination.AddressPage -> host.openAddressList()
            is Destination.Basket -> host.openBasket(value.basketSourceRoute)
            else -> Unit
        }
    }
}
