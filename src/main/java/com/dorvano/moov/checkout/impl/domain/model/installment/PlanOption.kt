package com.dorvano.moov.checkout.impl.domain.model.installment

/**
 * The payment plan picked on checkout: one payment or installments.
 */
enum class PlanOption {
    Single,
    Installment,
}
