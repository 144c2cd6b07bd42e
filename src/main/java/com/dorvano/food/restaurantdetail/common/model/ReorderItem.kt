/*
 * Holds one past order offered for reordering, with its products, address, rating and totals.
 */
package com.dorvano.food.restaurantdetail.common.model

import java.io.Serializable

data class ReorderItem(
        val activeOptionCount: Int? = null,
        val date: String? = null,
        val deliveryAddress: DeliveryAddress? = null,
        val id: String? = null,
        val note: String? = null,
        val products: List<ProductReorder>?,
        val rating: Rating? = null,
        val reorderStatus: Int? = null,
        val totalPrice: String? = null
) : Serializable
