package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer

/**
 * Every field defaults to null or false, so a default instance fails isValidReceiver. Empty
 * strings count the same as null.
 */
data class CustomTransferVerifyIbanModel(
    val receiverIban: String? = null,
    val receiverName: String? = null,
    val maskedReceiverNameSurname: String? = null,
    val showMyselfButton: Boolean = false,
    val showMyselfButtonText: String? = null,
    val hideReceiverNameSurnameTextBox: Boolean = false,
    val ibanProcessType: String? = null,
    val isVerified: Boolean = false,
    val useRegex: Boolean = false
) {

    /**
     * True when an IBAN is present and the receiver name is either filled in or its text box is hidden.
     */
    fun isValidReceiver(): Boolean =
        !receiverIban.isNullOrEmpty() && (hideReceiverNameSurnameTextBox || !receiverName.isNullOrEmpty())
}
