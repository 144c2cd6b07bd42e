/*
 * Request body for basket-update analytics, with all seven fields required and non-null.
 */
package com.dorvano.market.api.model.request

data class UpdateBasketAnalyticsBody(
    val keyword: String,
    val orderId: String,
    val transactionId: String,
    val addedProductId: String,
    val productPosition: Int,
    val modelName: String,
    val source: String
)
