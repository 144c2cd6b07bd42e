/*
 * Passes an order chosen on the restaurant detail screen to the hosting activity unchanged.
 */
package com.dorvano.table.listener

import com.dorvano.table.GetirTableActivity
import com.dorvano.table.model.Order
import com.dorvano.table.restaurantdetail.listener.RestaurantDetailListener
import javax.inject.Inject

class RestaurantDetailListenerImpl @Inject constructor(private val activity: GetirTableActivity) : RestaurantDetailListener {

    override fun onOrderSelected(order: Order) {
        activity.onOrderSelected(order)
    }
}
