/*
 * Holds the key strings used in track event parameter maps; the events object reads value, never
 * the enum constant name.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.analytics

enum class PaymentAnalyticTrackProperties(val value: String) {
    SOURCE("source"),
    CATEGORY_ID("category_id"),
    REFERENCE_TYPE("reference_type"),
    DEEPLINK_CODE("deeplink_code"),
    TRX_TYPE("trx_type"),
    BUTTON_NAME("button_name"),
    AUTO_PAYMENT("auto_payment"),
    INVOICE_INDEX("invoice_index"),
    SELECTED_YEAR("selected_year"),
    COMPANY_NAME("company_name"),
    SEARCH_QUERY("search_query");
}
