/*
 * Holds the address bar content for slot-based delivery: icon and image URLs, time, title and
 * whether any slot is free.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field is nullable, so missing JSON keys stay null.
 */
@Parcelize
data class SlotBasedDeliveryAddressBarInfoResponse(
    @SerializedName("chevronIconUrl") val chevronIconUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("isAnySlotAvailable") val isAnySlotAvailable: Boolean?,
) : Parcelable
