/*
 * Holds a bank name, masked and unmasked names, and a flag that defaults to false.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

data class SwiftVerifyIbanModel(
    val bankName: String? = null,
    val maskedNameSurname: String? = null,
    val unmaskedNameSurname: String? = null,
    val showMyselfButton: Boolean = false
)
