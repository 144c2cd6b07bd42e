/*
 * Gson-mapped account status reply carrying only the JSON isTaxiEnabled flag.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

data class CustomerAccountStatusResponse(
    @SerializedName("isTaxiEnabled")
    val taxiEnabled: Boolean
)
