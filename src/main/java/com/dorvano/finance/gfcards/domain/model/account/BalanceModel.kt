/*
 * Holds a balance and an available balance, each as a raw number, a formatted string and amount
 * view data; every field is optional and defaults to null.
 */
package com.dorvano.finance.gfcards.domain.model.account

import android.os.Parcelable
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which needs GFAmountViewData to be Parcelable too.
 */
@Parcelize
data class BalanceModel(
    val balance: Double? = null,
    val availableBalance: Double? = null,
    val formattedBalance: String? = null,
    val formattedAvailableBalance: String? = null,
    val detailedBalance: GFAmountViewData? = null,
    val detailedAvailableBalance: GFAmountViewData? = null,
) : Parcelable
