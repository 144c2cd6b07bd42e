/*
 * Carries a masked receiver name with display and raw values from a verify step; hasBothValues
 * requires the first two to be non-empty.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer

data class CustomTransferVerifyBetweenGetirFinanceModel(
    val maskedReceiverName: String? = null,
    val betweenGetirFinanceValue: String? = null,
    val betweenGetirFinanceRaw: String? = null
) {
    fun hasBothValues(): Boolean {
        return !maskedReceiverName.isNullOrEmpty() && !betweenGetirFinanceValue.isNullOrEmpty()
    }
}
