/*
 * Describes one chosen product: its id and amount, an optional promo id, an optional position and
 * optional substitutes.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * The null defaults only help Kotlin callers, because Gson does not apply constructor defaults.
 */
data class SelectedProduct (
        @SerializedName("id")
        val id: String,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("promoId")
        val promoId: String?,
        @SerializedName("order")
        val order : Int?=null,
        @SerializedName("substituteProducts")
        val substituteProducts: List<SubstituteProduct>? = null
)
