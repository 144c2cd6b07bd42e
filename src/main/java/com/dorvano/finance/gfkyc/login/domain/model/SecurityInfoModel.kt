/*
 * Groups security details; all seven fields are non-null and have no defaults, so every value must
 * be supplied.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class SecurityInfoModel(
    val expireTime: Long,
    val newIdentity: Boolean,
    val callCenterPhoneNumber: String,
    val phoneNumber: String,
    val cardExist: Boolean,
    val shadowCardNumber: String,
    val encryptionKey: String
)
