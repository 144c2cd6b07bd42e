/*
 * Groups nullable installment options and a total amount with a required maximum installment
 * count.
 */
package com.dorvano.local.order.model.business.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentInfoBO constructor(
    val installmentOptions: List<InstallmentOption>?,
    val totalAmount: InstallmentAmountModel?,
    val maxInstallmentCount: Int,
) : Parcelable
