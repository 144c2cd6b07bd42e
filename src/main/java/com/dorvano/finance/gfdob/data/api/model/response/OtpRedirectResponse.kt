/*
 * Moshi-mapped reply to an OTP redirect; every field is a nullable string defaulting to null,
 * including validInSeconds.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class OtpRedirectResponse(
	@Json(name = "phoneNumber") val phoneNumber: String? = null,
	@Json(name = "validInSeconds") val validInSeconds: String? = null,
	@Json(name = "productType") val productType: String? = null,
	@Json(name = "getirFinanceSessionToken") val getirFinanceSessionToken: String? = null
)
