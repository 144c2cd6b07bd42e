/*
 * Gson maps the named parts of a JSON payload onto one immutable holder. Every property is
 * nullable, so any part the payload leaves out stays null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Eight fields default to null, but sectionTitle, paymentMethod and footer have no default, so
 * Kotlin callers must pass them. Some property names differ from their JSON keys, such as
 * payAndOrderButton, which is read from orderButton.
 */
data class Components(
    @SerializedName("deliveryTimeOptions")
    val deliveryTimeOptions: ArrayList<DeliveryTimeOptions>? = null,

    @SerializedName("invoice")
    val invoice: Invoice? = null,

    @SerializedName("agreement")
    val agreement: Agreement? = null,

    @SerializedName("howDoesFeeWork")
    val howDoesFeeWork: HowDoesFeeWork? = null,

    @SerializedName("note")
    val note: Note? = null,

    @SerializedName("orderButton")
    val payAndOrderButton: PayAndOrderButton? = null,

    @SerializedName("paymentSummary")
    val paymentSummary: ArrayList<PaymentSummary>? = null,

    @SerializedName("promos")
    val promo: ArrayList<Promo>? = null,

    @SerializedName("sectionTitles")
    val sectionTitle: SectionTitles?,

    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod?,

    @SerializedName("footer")
    val footer: Footer?
)
