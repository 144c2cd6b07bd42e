/*
 * Property keys for payment screen events, each mapped to the exact string used in the analytics
 * map, IS_FIRST_APPEAR in camelCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.analytics

internal enum class PaymentAnalyticScreenProperties(val value: String) {

    SOURCE("source"),
    SUCCESS_MESSAGE("success_message"),
    COMM_AREA("comm_area"),
    CATEGORY_ID("category_id"),
    AUTO_PAYMENT("auto_payment"),
    BUTTON_LIST("button_list"),
    IS_FIRST_APPEAR("isFirstAppear"),
    TAX_TYPE("tax_type");
}
