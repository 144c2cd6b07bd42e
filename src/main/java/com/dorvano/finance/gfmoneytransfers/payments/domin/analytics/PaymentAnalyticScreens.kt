/*
 * Internal identifiers for payment screens, each carrying a lowercase hyphenated string value,
 * grouped by flow: shared screens first, then bill, instruction, MTV, lottery, crypto and tax
 * screens.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.analytics

internal enum class PaymentAnalyticScreens(val value: String) {

    DASHBOARD("dashboard"),
    SEARCH("search"),
    SUCCESS("success"),
    CREDIT_CARD_VERIFY("credit-card-verify"),
    CREDIT_CARD_INIT("credit-card-init"),
    BILL_PAY_INIT("bill-pay-init"),
    BILL_PAY_DEPT_INQUIRY("bill-pay-dept-inquiry"),
    REGISTERED_BILL_DETAIL("registered-bill-detail"),
    REGISTERED_BILL_NICKNAME("registered-bill-nickname"),
    INSTRUCTION_DETAIL("instruction-detail"),
    INSTRUCTION_NICKNAME("instruction-nickname"),
    INSTRUCTION_ACCOUNT_UPDATE("instruction-account-update"),

    /**
     * MTV, lottery, crypto and tax entries follow the same hyphenated naming as the bill screens
     * above.
     */
    MTV_INIT("mtv-init"),
    MTV_DEPT_INQUIRY("mtv-dept-inquiry"),

    LOTTERY("lottery"),
    CRYPTO("crypto"),

    TAX_INIT("tax-init"),
    TAX_PROCESS("tax-process"),
}
