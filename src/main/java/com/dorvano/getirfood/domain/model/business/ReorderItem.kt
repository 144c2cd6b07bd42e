/*
 * Holds one order's data; products must always be supplied, while every other field is nullable
 * and defaults to null.
 */
package com.dorvano.getirfood.domain.model.business

data class ReorderItem(
    val activeOptionCount: Int? = null,
    val date: String? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val id: String? = null,
    val note: String? = null,
    val products: List<Product>,
    val rating: Rating? = null,
    val reorderStatus: Int? = null,
    val totalPrice: String? = null
)
