/*
 * Wraps the success flag that initiateRecurringToken emits; it is never null.
 */
package com.dorvano.moov.checkout.shared.domain.model

data class MoovInitiateRecurringTokenUIModel(
    val isSuccess: Boolean
)
