/*
 * Holds the deliveryFee, start, end, slotId, isLate, lower and upper values read from JSON, all
 * nullable and defaulting to null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * The var fields can be reassigned after parsing, but the val fields cannot.
 */
data class Properties(
    @SerializedName("deliveryFee")
    var deliveryFee: Double? = null,

    @SerializedName("end")
    var end: String? = null,

    @SerializedName("isLate")
    val isLate: Boolean? = null,

    @SerializedName("lower")
    val lower: Int? = null,

    @SerializedName("slotId")
    var slotId: String? = null,

    @SerializedName("start")
    var start: String? = null,

    @SerializedName("upper")
    val upper: Int? = null
)
