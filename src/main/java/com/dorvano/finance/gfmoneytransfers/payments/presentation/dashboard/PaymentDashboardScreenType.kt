/*
 * Lists the two dashboard views, which decide whether the renderer shows dashboard data or search
 * results.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

enum class PaymentDashboardScreenType {
    DASHBOARD,
    SEARCH
}
