/*
 * Wraps a nullable list of CurrencyItem entries, so a null list stays distinct from an empty one.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class TimeDepositCurrencySelectionModel(
    val currencyList: List<CurrencyItem>? = null
)
