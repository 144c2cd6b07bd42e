/*
 * Order status title, status and delivery texts, all non-null, as a UIModel.
 */
package com.dorvano.water.temp.domain.model.orderdetail

import com.dorvano.commonlibrary.domain.model.UIModel

data class OrderStatusUIModel(
    val title: String,
    val statusText: String,
    val deliveryText: String,
) : UIModel
