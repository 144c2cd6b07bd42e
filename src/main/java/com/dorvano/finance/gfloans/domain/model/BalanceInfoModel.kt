/*
 * Holds an available balance with its display text, currency symbol and localisation key, with
 * each field defaulting to null; Parcelize generates the parceling code.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceInfoModel (
    val availableBalance: Double? = null,
    val formattedAvailableBalance: String? = null,
    val currencySymbol: String? = null,
    val balanceLocalizeKey: String? = null
) : Parcelable
