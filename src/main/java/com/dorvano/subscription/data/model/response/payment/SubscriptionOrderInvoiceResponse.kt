/*
 * Holds the invoice URL returned by getInvoice, read from the JSON key invoiceUrl even though the
 * property is named invoiceURL.
 */
package com.dorvano.subscription.data.model.response.payment

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class SubscriptionOrderInvoiceResponse(
    @SerializedName("invoiceUrl")
    val invoiceURL: String?
) : ResponseModel
