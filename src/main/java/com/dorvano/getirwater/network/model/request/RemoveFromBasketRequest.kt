/*
 * Request body naming the single product to remove from the basket.
 */
package com.dorvano.getirwater.network.model.request

data class RemoveFromBasketRequest(
        val productId:String,
)
