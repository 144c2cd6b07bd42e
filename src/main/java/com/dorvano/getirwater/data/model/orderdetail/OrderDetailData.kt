package com.dorvano.getirwater.data.model.orderdetail

import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.getirwater.data.model.order.Order

/**
 * liveSupport may be null, so an order can come without live support.
 */
data class OrderDetailData(
    val order: Order,
    val liveSupport: LiveSupport?
)
