/*
 * Holds masked receiver details and the kolas value from a kolas verification.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer

data class CustomTransferVerifyKolasModel(
    val maskedReceiverName: String? = null,
    val maskedIban: String? = null,
    val kolasValue: String? = null,
) {

    /**
     * False if any of the three fields is null or empty.
     */
    fun isComplete(): Boolean {
        return !this.kolasValue.isNullOrEmpty() && !this.maskedIban.isNullOrEmpty() && !this.maskedReceiverName.isNullOrEmpty()
    }

}
