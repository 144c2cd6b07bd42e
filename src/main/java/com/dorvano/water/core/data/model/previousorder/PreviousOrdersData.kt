/*
 * Response model wrapping a nullable list of Order, so callers must handle null as well as an
 * empty list.
 */
package com.dorvano.water.core.data.model.previousorder

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.order.Order

data class PreviousOrdersData(
    val orders: List<Order>?
) : ResponseModel
