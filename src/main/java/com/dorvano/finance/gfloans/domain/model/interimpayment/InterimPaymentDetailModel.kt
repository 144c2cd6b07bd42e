/*
 * Pairs the unpaid and paid payment plan details with a currency string as one Parcelable value.
 */
package com.dorvano.finance.gfloans.domain.model.interimpayment

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.model.detail.DetailPaymentPlanModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterimPaymentDetailModel(
    val unpaidPaymentPlanDetailList: DetailPaymentPlanModel? = null,
    val paidPaymentPlanDetailList: DetailPaymentPlanModel? = null,
    val currency: String? = null
) : Parcelable
