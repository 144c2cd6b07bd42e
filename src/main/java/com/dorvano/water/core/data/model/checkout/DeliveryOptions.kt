/*
 * Describes one delivery option as a response model whose details reuse DeliveryField entries.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Every property is nullable, so consumers must handle any field being absent.
 */
data class DeliveryOptions(
    val type: Int?,
    val isSelected: Boolean?,
    val isSelectable: Boolean?,
    val deliveryTimeText: String?,
    val minBasketSize: DeliveryField?,
    val deliveryType: DeliveryField?,
    val estimatedDeliveryDuration: DeliveryField?,
    val discountAmount: DeliveryField?,
    val deliveryFee: DeliveryField?,
    val deliveryDisabled: DeliveryField?
) : ResponseModel
