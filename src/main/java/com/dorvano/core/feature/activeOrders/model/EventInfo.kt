/*
 * Maps order event details from JSON through Gson, with keys matching property names. The three
 * flags declare false as their default. The coordinates and remaining fields are nullable, and
 * isLateCompensation is kept as a String.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class EventInfo(
    @SerializedName("batchCommsId") val batchCommsId: String?,
    @SerializedName("isBatched") val isBatched: Boolean = false,
    @SerializedName("isLate") val isLate: Boolean = false,
    @SerializedName("isLateCompensation") val isLateCompensation: String?,
    @SerializedName("isSlotted") val isSlotted: Boolean = false,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
)
