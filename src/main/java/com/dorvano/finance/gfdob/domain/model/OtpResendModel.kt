/*
 * OTP resend data; all four fields are nullable strings that default to null.
 */
package com.dorvano.finance.gfdob.domain.model

data class OtpResendModel(
    val getirFinanceSessionToken: String? = null,
    val validInSeconds: String? = null,
    val captcha: String? = null,
    val referenceCode: String? = null
)
