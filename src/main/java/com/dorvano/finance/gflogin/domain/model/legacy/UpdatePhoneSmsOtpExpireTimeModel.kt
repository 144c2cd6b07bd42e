/*
 * Groups an OTP key, its expiry time and a phone number, all non-null.
 */
package com.dorvano.finance.gflogin.domain.model.legacy

data class UpdatePhoneSmsOtpExpireTimeModel (
    val otpKey : String,
    val otpExpireTime : Long,
    val phoneNumber : String
)
