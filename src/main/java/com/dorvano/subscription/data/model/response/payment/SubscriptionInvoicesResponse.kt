/*
 * Wraps the invoice list returned by getInvoices; the list itself may be null.
 */
package com.dorvano.subscription.data.model.response.payment

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionInvoicesResponse(
    val invoices: List<SubscriptionInvoiceResponse>?
) : ResponseModel
