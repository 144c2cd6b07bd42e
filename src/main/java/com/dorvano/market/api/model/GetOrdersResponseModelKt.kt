/*
 * Builds a GetOrdersDTO whose orders field is set to the response's order list.
 */
@file:JvmName("GetOrdersResponseModelKt")

package com.dorvano.market.api.model

import com.dorvano.core.domain.model.dto.GetOrdersDTO

fun GetOrdersResponseModel.getOrdersResponseToDTO(): GetOrdersDTO {
    val getOrdersMergeDTO = GetOrdersDTO()
    getOrdersMergeDTO.orders = data.orders
    return getOrdersMergeDTO
}
