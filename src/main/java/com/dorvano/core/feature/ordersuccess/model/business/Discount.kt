/*
 * Discount entry read by Gson, with an icon, a description and a saved amount kept as a String,
 * not a number.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("iconURL")
    val iconURL: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("savedAmount")
    val savedAmount: String? = null
)
