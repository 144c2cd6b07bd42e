package com.dorvano.moov.checkout.impl.presentation

/**
 * A checkout request that keeps the loading overlay up while it runs; see LoadingState.
 */
internal enum class LoadingOperation {
    LocationFetch,
    CheckoutDetail,
    RecurringToken,
    PaymentToken,
    PaymentConfirmation,
    PaymentOptions,
    InstallmentCalculation,
    AddressList,
}
