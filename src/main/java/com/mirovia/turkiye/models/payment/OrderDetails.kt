/*
 * Holds the order-level fields of a payment as an immutable value that Gson reads from or writes
 * to JSON, with each property bound to its JSON key by @SerializedName on the backing field.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also emits a no-argument constructor; Gson builds
 * instances through it, and any key absent from the JSON stays null. Amounts and counts are kept
 * as strings, and only commisionRate is an Int.
 */
data class OrderDetails(

    @field:SerializedName("basketId")
    val basketId: String? = null,

    @field:SerializedName("bolum")
    val bolum: String? = null,

    @field:SerializedName("campaignType")
    val campaignType: String? = null,

    @field:SerializedName("cardProgramName")
    val cardProgramName: String? = null,

    @field:SerializedName("commisionRate")
    val commisionRate: Int? = null,

    @field:SerializedName("connectorName")
    val connectorName: String? = null,

    @field:SerializedName("discount")
    val discount: String? = null,

    @field:SerializedName("noncommisionedAmount")
    val noncommisionedAmount: String? = null,

    @field:SerializedName("paymentContent")
    val paymentContent: String? = null,

    @field:SerializedName("posOrderId")
    val posOrderId: String? = null,

    @field:SerializedName("shipping")
    val shipping: String? = null,

    @field:SerializedName("timeout")
    val timeout: String? = null,

    @field:SerializedName("transactionDescription")
    val transactionDescription: String? = null,

    @field:SerializedName("vendorId")
    val vendorId: String? = null,

    @field:SerializedName("vftAmount")
    val vftAmount: String? = null,

    @field:SerializedName("vftCode")
    val vftCode: String? = null,

    @field:SerializedName("vftInstallmentCount")
    val vftInstallmentCount: String? = null
)
