/*
 * Holds a money amount as a raw number, its display text and an optional left or right currency
 * symbol.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfcore.extensions.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountModel(
    val amount: Double = 0.0,
    val formattedAmount: String = String.emptyString(),
    val currencySymbol: String? = null,
    val rightCurrencySymbol: String? = null
) : Parcelable
