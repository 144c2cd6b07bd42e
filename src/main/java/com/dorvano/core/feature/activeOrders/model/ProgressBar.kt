/*
 * Gson-bound progress bar data; each property reads the same-named JSON key, and keys missing from
 * the payload leave it null.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class ProgressBar(
    @SerializedName("totalBarCount")
    var totalBarCount: Int? = null,

    @SerializedName("currentBar")
    var currentBar: Int? = null,

    @SerializedName("startColor")
    var startColor: String? = null,

    @SerializedName("endColor")
    var endColor: String? = null,
)
