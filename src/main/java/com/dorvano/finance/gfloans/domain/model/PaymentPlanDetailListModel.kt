/*
 * Bundles a loan's installment list with its currency symbol, amount and term into one Parcelable
 * for Android Bundles or Intents.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel
import kotlinx.parcelize.Parcelize

/**
 * Only currencySymbol is non-null; loanAmount and term accept null but still need an argument,
 * while the list defaults to null.
 */
@Parcelize
data class PaymentPlanDetailListModel(
    val paymentPlanDetailList: List<InstallmentDetailModel>? = null,
    val currencySymbol: String,
    val loanAmount: Double?,
    val term: Int?
) : Parcelable
