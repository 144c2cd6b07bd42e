/*
 * Names the single product to remove from the basket, by id.
 */
package com.dorvano.getirwater.data.model.request

data class RemoveFromBasketRequest(val productId: String)
