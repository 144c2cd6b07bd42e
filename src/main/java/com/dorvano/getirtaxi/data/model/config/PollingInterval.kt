/*
 * Gson fills these two nullable intervals from the JSON keys "getDriver" and "getLocation", not
 * from the Kotlin property names.
 */
package com.dorvano.getirtaxi.data.model.config

import com.google.gson.annotations.SerializedName

data class PollingInterval(
    @SerializedName("getDriver")
    val driverInterval: Int?,
    @SerializedName("getLocation")
    val locationInterval: Int?
)
