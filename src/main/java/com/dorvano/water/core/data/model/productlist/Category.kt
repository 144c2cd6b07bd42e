/*
 * Groups products under a category name and id, with every field non-null.
 */
package com.dorvano.water.core.data.model.productlist

import com.dorvano.water.core.data.model.product.Product

data class Category(
    val categoryName: String,
    val id: String,
    val products: List<Product>
)
