/*
 * Gson-mapped OTP generation reply; the JSON isSuccess flag lands in taxiEnabled.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

data class GenerateOTPResponse(
    @SerializedName("isSuccess")
    val taxiEnabled: Boolean
)
