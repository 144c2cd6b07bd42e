/*
 * Wraps the single product shown in a detail view; that product may be null.
 */
package com.dorvano.getirwater.data.model.productdetail

import com.dorvano.getirwater.data.model.product.Product

data class ProductDetailData(
    val product: Product?
)
