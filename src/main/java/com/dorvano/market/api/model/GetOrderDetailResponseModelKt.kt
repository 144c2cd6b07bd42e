/*
 * Copies the order and live-support details of a response into a new GetOrderDetailDTO.
 */
@file:JvmName("GetOrderDetailResponseModelKt")

package com.dorvano.market.api.model

import com.dorvano.core.domain.model.dto.GetOrderDetailDTO

fun GetOrderDetailResponseModel.getOrderDetailResponseToDTO(): GetOrderDetailDTO = GetOrderDetailDTO().apply {
    // Destructuring follows the order in which Data declares its properties.
    val (order, liveSupport) = this@getOrderDetailResponseToDTO.data
    this.order = order
    this.liveSupport = liveSupport
}
