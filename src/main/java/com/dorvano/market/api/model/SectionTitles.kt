/*
 * Holds optional section headings, one string per section, each mapped by Gson from the JSON key
 * of the same name; an absent key leaves its heading null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class SectionTitles (
        @SerializedName("note")
        val note: String?,
        @SerializedName("deliveryTimeOptions")
        val deliveryTimeOptions: String?,
        @SerializedName("paymentMethod")
        val paymentMethod: String?,
        @SerializedName("promos")
        val promos: String?,
        @SerializedName("paymentSummary")
        val paymentSummary: String?
)
