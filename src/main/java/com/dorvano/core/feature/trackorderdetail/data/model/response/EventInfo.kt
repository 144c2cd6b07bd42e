/*
 * Describes an order's current event from JSON: status, batching, lateness and a
 * latitude-longitude position.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Three flags default to false when omitted in Kotlin; isLateCompensation is a string, not a
 * boolean.
 */
data class EventInfo(
    @SerializedName("batchCommsId") val batchCommsId: String?,
    @SerializedName("isBatched") val isBatched: Boolean = false,
    @SerializedName("isLate") val isLate: Boolean = false,
    @SerializedName("isLateCompensation") val isLateCompensation: String?,
    @SerializedName("isSlotted") val isSlotted: Boolean = false,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("orderStatus") val orderStatus: String?
)
