/*
 * Holds a do-not-ring-bell message and icon URL, read by Gson.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class DoNotRingBell(
    @SerializedName("message")
    val message: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?
)
