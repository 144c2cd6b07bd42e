/*
 * Parcelable show flag paired with an optional debit card limit warning text.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodTipDebitCardWarningBO(
    val shouldShow: Boolean,
    val debitCardLimitWarningText: String?
) : Parcelable
