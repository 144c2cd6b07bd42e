/*
 * Response model pairing a required Order with optional LiveSupport data, so readers must handle a
 * missing liveSupport.
 */
package com.dorvano.water.core.data.model.orderdetail

import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.order.Order

data class OrderDetailData(
    val order: Order,
    val liveSupport: LiveSupport?
) : ResponseModel
