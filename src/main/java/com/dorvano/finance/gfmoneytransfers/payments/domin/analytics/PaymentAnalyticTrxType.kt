/*
 * Lists transaction type labels, with each exact text kept in value for use as a String parameter.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.analytics

enum class PaymentAnalyticTrxType(val value: String) {
    OTHER_CARD("other card"),
    INVOICE_PAYMENT("invoice payment"),
    PLACE_ORDER("place order"),
    MTV("mtv"),
    LOTTERY("lottery"),
    CRYPTO("crypto"),
    UPDATE_ORDER("update_order"),
    TAX("tax")
}
