/*
 * Holds the texts, icon URL, slot id, step items and separate visibility and enabled flags that
 * describe an order status component.
 */
package com.dorvano.getirmarket.domain.model.business

/**
 * Only orderStatusItems is var, so the step list can be swapped after construction.
 */
data class OrderStatusBO(
    val shouldComponentVisible: Boolean,
    var orderStatusItems: List<OrderStatusStepItemBO>,
    val componentTitle: String,
    val changeTimeButtonTitle: String,
    val changeTimeTitle: String,
    val isChangeTimeButtonVisible: Boolean,
    val infoLayoutMessage: String,
    val infoLayoutIconUrl: String,
    val cancelOrderButtonTitle: String,
    val isChangeTimeLayoutVisible: Boolean,
    val isInfoLayoutVisible: Boolean,
    val isChangeTimeButtonEnabled: Boolean,
    val isCancelOrderEnabled: Boolean,
    val isCancelOrderButtonVisible: Boolean,
    val selectedSlotId: String
)
