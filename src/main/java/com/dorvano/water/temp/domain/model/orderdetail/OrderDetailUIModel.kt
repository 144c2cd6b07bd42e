/*
 * Wraps an optional OrderDetailItem as a UIModel; it defaults to null and can be reassigned later.
 */
package com.dorvano.water.temp.domain.model.orderdetail

import com.dorvano.commonlibrary.domain.model.UIModel

data class OrderDetailUIModel(
        var orderDetailItem: OrderDetailItem? = null) : UIModel
