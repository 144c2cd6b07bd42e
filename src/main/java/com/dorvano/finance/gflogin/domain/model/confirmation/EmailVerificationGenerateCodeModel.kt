/*
 * Same shape as AddEmailAddressModel, but stores the expiry as Int instead of Long.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation

data class EmailVerificationGenerateCodeModel(
    val otpId: String?,
    val emailUuid: String?,
    val otpExpireSeconds: Int?,
)
