/*
 * Ties a bankIca integer to its nullable list of Installment plans.
 */
package com.dorvano.local.order.model.business.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentOption constructor(
    val bankIca: Int,
    val installments: List<Installment>?
) : Parcelable
