package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

/**
 * Animation states of the payment dashboard.
 */
enum class PaymentDashboardAnimState {
    /**
     * Reordering these entries changes their ordinal values.
     */
    INITIAL,

    ENABLED,

    DISABLED,

    START,

    END,
}
