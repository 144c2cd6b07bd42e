/*
 * Flat product snapshot of ids, name, price, category and currency; productImage holds only a
 * Boolean flag.
 */
package com.dorvano.neyesem.ui.data.models

data class ProductEventFields(
    val productId: String,
    val productName: String,
    val productPrice: Double,
    val productImage: Boolean,
    val restaurantId: String,
    val category: String,
    val currency: String
)
