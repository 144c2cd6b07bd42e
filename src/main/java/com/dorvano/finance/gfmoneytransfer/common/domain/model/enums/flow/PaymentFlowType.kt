/*
 * Lists the payment flow types; credit card payment is the only value.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.flow

enum class PaymentFlowType {
    CREDIT_CARD_PAYMENT
}
