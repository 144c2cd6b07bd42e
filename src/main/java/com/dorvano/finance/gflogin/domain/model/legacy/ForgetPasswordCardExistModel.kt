/*
 * Holds the result of a card check with every field nullable, so callers must handle absent
 * values.
 */
package com.dorvano.finance.gflogin.domain.model.legacy

data class ForgetPasswordCardExistModel (
    val cardExist : Boolean?,
    val otpExpireSeconds : Long?,
    val phoneNumber : String?,
    val newIdentity : Boolean?,
    val shadowCardNumber : String?,
    val encryptionKey : String?,
    val callCenterCallNumber : String?
)
