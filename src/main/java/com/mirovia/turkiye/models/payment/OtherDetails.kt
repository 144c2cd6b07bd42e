/*
 * Gson-mapped client IP and client time strings; each stays null when absent.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class OtherDetails(
    @SerializedName("clientIp")
    val clientIp: String? = null,
    @SerializedName("clientTime")
    val clientTime: String? = null
)
