package com.dorvano.getirmoov.feature.home.state

/**
 * Debt status used by the tooltips; Idle until the debt check has reported.
 */
enum class MoovDebtStatus {
    Idle,
    NoDebt
}
