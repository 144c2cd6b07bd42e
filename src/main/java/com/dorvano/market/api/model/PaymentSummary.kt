/*
 * Gson-mapped row of a payment summary with label, amount text and colour, badge URL, accordion
 * flags and a nested list of items.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON leave those properties null.
 */
data class PaymentSummary(
        @SerializedName("component")
        val component: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("amountText")
        val amountText: String? = null,
        @SerializedName("amountTextColor")
        val amountTextColor: String? = null,
        @SerializedName("isAccordionEnabled")
        val isAccordionEnabled: Boolean? = null,
        @SerializedName("expandedAccordionDefaultState")
        val expandedAccordionDefaultState: Boolean? = null,
        @SerializedName("getirSelectBadgeURL")
        val getirSelectBadgeURL: String? = null,
        @SerializedName("boldAmountText")
        val boldAmountText: Boolean? = null,
        @SerializedName("items")
        val items: ArrayList<Items>? = null
)
