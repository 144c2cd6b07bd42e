/*
 * Non-null user details returned by phone-change validation, including the OTP id, its lifetime in
 * seconds and an encryption key.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class ValidatePhonePhoneUserInfoModel(
    val callCenterPhoneNumber: String,
    val cardExist: Boolean,
    val cardPresent: String,
    val encryptionKey: String,
    val mobileNumber: String,
    val newIdentity: Boolean,
    val otpExpireSeconds: Long,
    val otpId: String,
    val shadowCardNumber: String
)
