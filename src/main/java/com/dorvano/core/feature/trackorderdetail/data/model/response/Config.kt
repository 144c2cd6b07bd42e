/*
 * Holds the polling interval in milliseconds, which is null when the JSON omits it.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("pollingIntervalMs")
    val pollingIntervalMs: Int?
)
