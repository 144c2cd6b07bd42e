/*
 * Bundles an Order with a RatingPrompt that may be null, for order detail.
 */
package com.dorvano.getirwater.data.model.orderdetail

import com.dorvano.common.feature.livesupport.model.RatingPrompt
import com.dorvano.getirwater.data.model.order.Order

data class OrderDetailData(
    val order: Order,
    val liveSupport: RatingPrompt?
)
