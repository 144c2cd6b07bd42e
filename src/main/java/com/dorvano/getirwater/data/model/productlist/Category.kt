/*
 * A named category with its id and the products listed under it; none of these may be null.
 */
package com.dorvano.getirwater.data.model.productlist

import com.dorvano.getirwater.data.model.product.Product

data class Category(
    val categoryName: String,
    val id: String,
    val products: List<Product>
)
