/*
 * Holds the fixed values for a limit-update screen: the input currency symbol, the maximum credit
 * as a key-value pair and the current limit.
 */
package com.dorvano.finance.gfbnpl.domain.model.limitupdate

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfbnpl.domain.model.common.GenericKeyValueModel
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem

@Immutable
data class BNPLLimitUpdateConstantsModel(
  val inputCurrencySymbol: String? = null,
  val maxCreditAmount: GenericKeyValueModel<Double>? = null,
  val currentLimit: AmountItem? = null,
)
