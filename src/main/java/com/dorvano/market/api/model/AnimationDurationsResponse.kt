/*
 * Durations for several delivery animation cases, each an optional Long read from the JSON key of
 * the same name.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * A null value means that key was absent or null.
 */
data class AnimationDurationsResponse(
    @SerializedName("etaShort")
    val etaShort: Long?,
    @SerializedName("etaLong")
    val etaLong: Long?,
    @SerializedName("lateDelivery")
    val lateDelivery: Long?,
    @SerializedName("slotBasedDelivery")
    val slotBasedDelivery: Long?,
    @SerializedName("etaChanged")
    val etaChanged: Long?
)
