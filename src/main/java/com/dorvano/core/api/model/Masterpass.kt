/*
 * Holds Masterpass payment availability; every field has a default, so Masterpass() is disabled,
 * with no card.
 */
package com.dorvano.core.api.model

data class Masterpass(
        val isEnable: Boolean = false,
        val description: String? = null,
        var priority: Int? = null,
        val hasActiveCard: Boolean = false,
        val isServiceDown: Boolean = false,
        val availableMixedPayments: List<MixedPaymentOption>? = null
)
