/*
 * Carries an amount together with its currency symbol as a Parcelable value.
 */
package com.dorvano.finance.gfloans.domain.model.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, and both fields may be null.
 */
@Parcelize
data class ConfirmAmountModel(
    val currencySymbol: String? = null,
    val amount: Double? = null
) :
    Parcelable
