/*
 * Gson-mapped init reply pairing the isTaxiEnabled flag with the bitaksiToken string.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

data class CustomerInitResponse(
    @SerializedName("isTaxiEnabled")
    val taxiEnabled: Boolean,

    @SerializedName("bitaksiToken")
    val biTaxiToken: String
)
