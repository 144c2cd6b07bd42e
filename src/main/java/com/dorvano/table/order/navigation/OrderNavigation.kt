/*
 * Opens the order screen for an order inside a given container.
 */
package com.dorvano.table.order.navigation

import com.dorvano.table.model.Order

interface OrderNavigation {

    fun navigateToOrder(containerId: Int, order: Order)
}
