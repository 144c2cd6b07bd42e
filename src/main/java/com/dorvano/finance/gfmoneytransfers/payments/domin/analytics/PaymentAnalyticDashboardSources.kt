/*
 * Fixed dashboard entry-point labels, each exposing the lowercase string sent to analytics.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.analytics

enum class PaymentAnalyticDashboardSources(val value: String) {

    DASHBOARD("dashboard"),
    SEARCH_LIST("search list"),
    DRAWER("drawer"),
    SEARCH_RESULT("search result")
}
