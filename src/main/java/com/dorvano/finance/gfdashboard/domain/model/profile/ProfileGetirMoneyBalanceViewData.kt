/*
 * Holds nullable balance and info strings, marked Immutable so Compose may skip unchanged
 * recomposition.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Immutable

@Immutable
data class ProfileGetirMoneyBalanceViewData(
    val getirMoney: String?,
    val infoMaxAmount: String?,
    val infoTextKey: String?
)
