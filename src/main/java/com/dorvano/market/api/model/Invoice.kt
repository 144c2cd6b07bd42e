/*
 * Holds invoice display data that Gson fills by each @SerializedName key; every property is
 * nullable with a null default.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key invoiceIconUrl fills the property iconURL, so renaming the property leaves parsing
 * unchanged.
 */
data class Invoice(

    @field:SerializedName("isAddInvoiceInfoButtonVisible")
    val isAddInvoiceInfoButtonVisible: Boolean? = null,

    @field:SerializedName("addInvoiceIconUrl")
    val addInvoiceIconUrl: String? = null,

    @field:SerializedName("addInvoiceText")
    val addInvoiceText: String? = null,

    @field:SerializedName("changeInvoiceButtonText")
    val changeInvoiceButtonText: String? = null,

    @field:SerializedName("invoiceIconUrl")
    val iconURL: String? = null,

    @field:SerializedName("estimatedInvoiceInfo")
    val estimatedInvoiceInfo: EstimatedInvoiceInfo? = null
)
