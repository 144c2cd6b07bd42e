/*
 * Groups three optional values; any field may be null when absent.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation

data class AddEmailAddressModel(
    val otpId: String?,
    val emailUuid: String?,
    val otpExpireSeconds: Long?
)
