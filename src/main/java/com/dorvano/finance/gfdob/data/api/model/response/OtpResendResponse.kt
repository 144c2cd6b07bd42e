/*
 * Moshi-mapped reply to an OTP resend, with all five fields as nullable strings defaulting to
 * null.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

/**
 * validInSeconds comes as a string, so callers must parse it before treating it as a number.
 */
data class OtpResendResponse(
	@Json(name = "registrationAttemptUuid") val registrationAttemptUuid: String? = null,
	@Json(name = "getirFinanceSessionToken") val getirFinanceSessionToken: String? = null,
	@Json(name = "validInSeconds") val validInSeconds: String? = null,
	@Json(name = "captcha") val captcha: String? = null,
	@Json(name = "referenceCode") val referenceCode: String? = null
)
