/*
 * Holds one payment-plan installment as a Parcelable, with every field nullable and defaulting to
 * null, so any subset can be given.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPlanDetailModel(
    val installmentNumber: String? = null,
    val installmentDate: String? = null,
    val installmentAmount: Double? = null,
    val isPaid: Boolean? = null,
    val paymentDate: String? = null
) : Parcelable
