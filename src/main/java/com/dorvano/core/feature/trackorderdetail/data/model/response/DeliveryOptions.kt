/*
 * Carries an order's delivery options, read from JSON by Gson: door instructions, a client note
 * and the send-note dialog's texts.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Keys primaryButtonText and secondaryButtonText fill notePositiveButtonText and
 * noteNegativeButtonText; absent keys leave fields null.
 */
data class DeliveryOptions(
    @SerializedName("cancelInfoText") val cancelInfoText: String?,
    @SerializedName("clientNote") val clientNote: String?,
    @SerializedName("doNotKnock") val doNotKnock: Boolean?,
    @SerializedName("dropOffAtDoor") val dropOffAtDoor: Boolean?,
    @SerializedName("isDropOffAtDoorEnabled") val isDropOffAtDoorEnabled: Boolean?,
    @SerializedName("isSendNoteEnabled") val isSendNoteEnabled: Boolean?,
    @SerializedName("sendNoteIconUrl") val sendNoteIconUrl: String?,
    @SerializedName("primaryButtonText") val notePositiveButtonText: String?,
    @SerializedName("secondaryButtonText") val noteNegativeButtonText: String?
)
