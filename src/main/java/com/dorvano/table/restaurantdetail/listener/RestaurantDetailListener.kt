/*
 * Single-method callback interface that delivers a selected Order to its implementer.
 */
package com.dorvano.table.restaurantdetail.listener

import com.dorvano.table.model.Order

interface RestaurantDetailListener {
    fun onOrderSelected(order: Order)
}
