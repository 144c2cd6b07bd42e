/*
 * Gson-mapped reply to account creation, saying whether an OTP step must follow.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateCustomerAccountResponse(
    @SerializedName("isOtpRequired")
    val otpRequired: Boolean,

    @SerializedName("bitaksiToken")
    val biTaxiToken: String?
)
