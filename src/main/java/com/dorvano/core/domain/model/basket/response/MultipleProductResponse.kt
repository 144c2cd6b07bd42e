/*
 * Groups nullable products with a total amount that defaults to 0.0 and a total text that defaults
 * to null.
 */
package com.dorvano.core.domain.model.basket.response

data class MultipleProductResponse(
    val totalAmount: Double? = 0.0,
    val totalAmountText: String? = null,
    val products: List<MultipleProductsResponse>?,
)
