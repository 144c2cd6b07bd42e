/*
 * Holds a SWIFT receiver's details as nullable fields, keeping the masked IBAN and name alongside
 * their plain forms.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

data class SwiftReceiverInfoModel(
    val swiftCode: String? = null,
    val accountNo: String? = null,
    val iban: String? = null,
    val maskedIban: String? = null,
    val bankName: String? = null,
    val nameSurname: String? = null,
    val maskedNameSurname: String? = null,
    val address: String? = null
)
