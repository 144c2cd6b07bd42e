/*
 * Names the single product to take out of the basket.
 */
package com.dorvano.water.core.data.model.request

data class RemoveFromBasketRequest(
    val productId: String
)
