/*
 * One delivery day choice read by Gson; every field is nullable, and the JSON keys text and
 * altText fill title and description.
 */
package com.dorvano.local.checkout.data.model

import com.google.gson.annotations.SerializedName

data class DeliveryDayOption(
    val key: String?,
    @SerializedName("text")
    val title: String?,
    val isDisabled: Boolean?,
    val isSelected: Boolean?,
    @SerializedName("altText")
    val description: String?,
    val badgeText: String?,
    val selectedSlotId: Long?,
)
