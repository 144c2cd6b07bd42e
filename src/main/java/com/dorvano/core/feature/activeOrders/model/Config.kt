/*
 * Holds the polling interval, read by Gson from pollingIntervalMs; null when absent.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("pollingIntervalMs")
    var pollingIntervalMs: Int? = null
)
