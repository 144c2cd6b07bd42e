/*
 * Wraps an OrderDetailItem as a UiModel; the item starts null and can be reassigned.
 */
package com.dorvano.getirwater.domain.model.orderdetail

import com.dorvano.core.ui.model.UiModel

data class OrderDetailUIModel(
    var orderDetailItem: OrderDetailItem? = null
) : UiModel
