/*
 * Describes one installment plan as a Parcelable value: nullable monthly, total and commission
 * amounts, plus a required count and commission rate.
 */
package com.dorvano.local.order.model.business.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Installment(
    val monthlyAmount: InstallmentAmountModel? = null,
    val totalAmount: InstallmentAmountModel? = null,
    val commissionAmount: InstallmentAmountModel? = null,
    val count: Int,
    val commissionRate: Double
) : Parcelable
