/*
 * Wraps an AccInterestCalculationResultItem together with an OptionModel for the calculated
 * maturity and a top info text, where any part may be null.
 */
package com.dorvano.finance.gfcommon.simulations.models

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class AccInterestCalculationResultModel(
    val resultItem: AccInterestCalculationResultItem? = null,
    val calculatedMaturity: OptionModel? = null,
    val topInfo: TextWrapper? = null
)
