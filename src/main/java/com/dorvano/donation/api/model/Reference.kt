/*
 * Groups a domain type, an id, and payment method and type codes, each nullable and mapped by
 * Gson.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class Reference(
    @SerializedName("domainType") val domainType: Int?,
    @SerializedName("id") val id: String?,
    @SerializedName("paymentMethod") val paymentMethod: Int?,
    @SerializedName("paymentType") val paymentType: Int?
)
