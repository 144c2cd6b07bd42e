/*
 * Carries nullable receiver fields and flags for starting a SWIFT transfer, and checks whether
 * either set of receiver details is complete.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

data class SwiftInitModel(
    val receiverIban: String? = null,
    val receiverNameSurname: String? = null,
    val receiverSwiftCode: String? = null,
    val receiverAccountNo: String? = null,
    val receiverAddress: String? = null,
    val receiverBankName: String? = null,
    val receiverMaskedNameSurname: String? = null,
    val receiverUnmaskedNameSurname: String? = null,
    val showMyselfButton: Boolean = false,
    val swiftCodeInfoMessage: String? = null,
    val isVerified: Boolean = false,
    val useRegex: Boolean = false
) {

    // Complete either via IBAN (iban, name, bank) or via SWIFT (code, account, name, address, bank).
    fun hasRequiredReceiverDetails(): Boolean {
        // Null and empty strings count as missing, but a string of only spaces counts as present.
        fun String?.isAvailable(): Boolean = !this.isNullOrEmpty()

        // Name and bank name are needed on both paths; the masked and unmasked names and the flags
        // are never checked.
        return (receiverIban.isAvailable() && receiverNameSurname.isAvailable() && receiverBankName.isAvailable()) ||
                (receiverSwiftCode.isAvailable() && receiverAccountNo.isAvailable() && receiverNameSurname.isAvailable() && receiverAddress.isAvailable() && receiverBankName.isAvailable())
    }
}
