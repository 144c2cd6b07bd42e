/*
 * Pairs an order with its live-support details, which may be absent.
 */
package com.dorvano.getirwater.network.model.orderdetail.data

import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.getirwater.network.model.previousorders.Order

class OrderDetailData(
    val order: Order,
    val liveSupport: LiveSupport?
)
