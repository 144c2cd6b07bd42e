/*
 * Response payload with a heading and recommended products, either of which may be null.
 */
package com.dorvano.water.core.data.model.basket

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.product.Product

data class BasketRecommendedData(
    val title: String?,
    val recommendedProducts: List<Product>?
) : ResponseModel
