/*
 * Identifies the three quick links offered on the payment dashboard.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class PaymentDashboardQuickLinkType {
    GETIR_CREDIT_CARD_PAYMENT,
    OTHER_CREDIT_CARD_PAYMENT,
    LOAN_INSTALLMENT_PAYMENT
}
