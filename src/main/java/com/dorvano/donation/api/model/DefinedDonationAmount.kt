/*
 * Gson model that pairs a nullable integer amount with a nullable amountText string; either may be
 * absent.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class DefinedDonationAmount(
    @SerializedName(value = "amount")
    val amount: Int?,
    @SerializedName(value = "amountText")
    val amountText: String?
)
