/*
 * Lists the kinds of source a dashboard payment row can refer to.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard

enum class DashboardReferenceType {
    DASHBOARD,
    REGISTERED_BILL,
    AUTO_PAYMENT,
    COMPANY,
    CATEGORY,
}
