/*
 * Holds one entry of the organizations list that Gson parses from the donation initialization
 * response.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave fields null, and priority arrives as text.
 */
data class Organization(
    @SerializedName("id")
    val id: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("priority")
    val priority: String?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?
)
