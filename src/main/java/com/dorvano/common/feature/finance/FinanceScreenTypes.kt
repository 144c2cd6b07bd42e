package com.dorvano.common.feature.finance

/**
 * The screen a finance request comes from, sent as its screenType. The tree gives no server codes,
 * so the screens are numbered from 1 in the order they are declared here.
 */
enum class FinanceScreenTypes(val value: Int) {
    FINANCE_ACTIVE_ORDERS(1),
    FINANCE_BOTTOM_SHEET(2)
}
