/*
 * Carries the token string returned after OTP verification.
 */
package com.dorvano.getirtaxi.data.model.response

data class VerifyOTPResponse(
    val biTaxiToken: String
)
