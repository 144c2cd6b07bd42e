/*
 * Groups a non-null list of products under a category name and id.
 */
package com.dorvano.getirwater.network.model

data class Category(
    val categoryName: String,
    val id: String,
    val products: List<Product>
)
