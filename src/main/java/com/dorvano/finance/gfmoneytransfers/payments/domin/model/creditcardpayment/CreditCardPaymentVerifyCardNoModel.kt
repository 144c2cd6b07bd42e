/*
 * Holds the card number verification form and decides whether it may be submitted.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment

data class CreditCardPaymentVerifyCardNoModel(
    val cardNumber: String? = null,
    val receiverNameSurname: String? = null,
    val maskedCustomerName: String? = null,
    val hideReceiverNameSurnameTextBox: Boolean = false,
    val isVerified: Boolean = false,
    val useRegex: Boolean = false
) {

    fun isFormValid(): Boolean {
        // An entered card number counts only after verification; the receiver name is not required
        // when its text box is hidden.
        val hasCardNumber = isVerified && !cardNumber.isNullOrEmpty()
        val hasReceiverName = hideReceiverNameSurnameTextBox || !receiverNameSurname.isNullOrEmpty()
        return hasCardNumber && hasReceiverName
    }
}
