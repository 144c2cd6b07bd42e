/*
 * Carries one amount as a nullable Double value, display text and Long formattedValue.
 */
package com.dorvano.local.order.model.business.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentAmountModel (
    val value: Double?,
    val text: String?,
    val formattedValue: Long?,
) : Parcelable
