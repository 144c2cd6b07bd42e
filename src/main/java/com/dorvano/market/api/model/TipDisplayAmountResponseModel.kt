/*
 * Carries one tip choice: a numeric amount, its display text, and whether it starts selected.
 */
package com.dorvano.market.api.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TipDisplayAmountResponseModel(
    val amount: Long,
    val amountText: String,
    val preSelected: Boolean,
)
