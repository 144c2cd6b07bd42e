/*
 * Gson model holding a pair of optional button texts, each read from the JSON key that matches its
 * name.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class ButtonActions(
    @SerializedName(value = "skipButton")
    val skipButton: String?,
    @SerializedName(value = "makeDonationButton")
    val makeDonationButton: String?
)
