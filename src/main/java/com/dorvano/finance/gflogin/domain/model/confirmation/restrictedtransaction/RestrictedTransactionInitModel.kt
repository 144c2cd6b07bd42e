/*
 * Carries transaction ID, token, serial number, birthdate, identity validity date and customer
 * number as nullable Strings.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction

data class RestrictedTransactionInitModel(
    val transactionId: String?,
    val token: String?,
    val serialNo: String?,
    val birthdate: String?,
    val identityValidityDate: String?,
    val newOldIdentity: String?,
    val customerNumber: String?,
)
