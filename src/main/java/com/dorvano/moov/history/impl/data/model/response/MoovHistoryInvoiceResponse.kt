/*
 * Invoice entry parsed from JSON.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Link plus date, with the date kept as raw text.
 */
data class MoovHistoryInvoiceResponse(
    @SerializedName("invoiceUrl")
    val invoiceUrl: String?,
    @SerializedName("invoiceDate")
    val invoiceDate: String?
)
