/*
 * Pairs each auto-payment button parameter constant with its string key.
 */
package com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment

enum class AutoPaymentButtonParameterKeys(val key: String) {
    REQUEST_ID("requestId"),
    AUTO_PAYMENT_ACTION_TYPE("autoPaymentActionType")
}
