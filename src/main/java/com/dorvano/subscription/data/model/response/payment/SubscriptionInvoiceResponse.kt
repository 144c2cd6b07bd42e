/*
 * Single invoice entry parsed from the API response, where every field may be null.
 */
package com.dorvano.subscription.data.model.response.payment

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionInvoiceResponse(
    val cardNo: String?,
    val createdAt: Long?,
    val orderId: String?
) : ResponseModel
