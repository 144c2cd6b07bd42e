/*
 * Pairs a numeric amount with its display text and currency symbol, and any of them may be null.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountModel (
    val amount: Double? = null,
    val formattedAmount: String? = null,
    val currencySymbol: String? = null

) : Parcelable
