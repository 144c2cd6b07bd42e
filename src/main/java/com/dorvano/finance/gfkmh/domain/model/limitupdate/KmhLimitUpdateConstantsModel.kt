/*
 * Optional values for a limit update, each null unless supplied.
 */
package com.dorvano.finance.gfkmh.domain.model.limitupdate

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem

/**
 * Compose may skip recomposing readers while instances are equal.
 */
@Immutable
data class KmhLimitUpdateConstantsModel(
    val inputCurrencySymbol: String? = null,
    val maxCreditAmount: Double? = null,
    val currentLimit: AmountItem? = null
)
