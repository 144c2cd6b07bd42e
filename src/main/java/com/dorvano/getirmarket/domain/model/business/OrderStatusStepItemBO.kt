/*
 * One order status step: image URL, title and active flag.
 */
package com.dorvano.getirmarket.domain.model.business

data class OrderStatusStepItemBO(
    val imageUrl: String,
    val title: String,
    val isActive: Boolean
)
