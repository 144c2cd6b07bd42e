/*
 * Holds security details with every field non-null, unlike the matching nullable fields of the
 * card-exist model.
 */
package com.dorvano.finance.gflogin.domain.model.legacy

data class SecurityInfoModel(
    val expireTime: Long,
    val newIdentity: Boolean,
    val callCenterPhoneNumber: String,
    val phoneNumber: String,
    val cardExist: Boolean,
    val shadowCardNumber: String,
    val encryptionKey: String
)
