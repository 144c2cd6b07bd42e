/*
 * Bundles a header key with two nullable lists of InstallmentDetailModel, and each of them
 * defaults to null.
 */
package com.dorvano.finance.gfloans.domain.model.detail

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailPaymentPlanModel(
    val headerKey: TextWrapper? = null,
    val detailPaymentPlan: List<InstallmentDetailModel>? = null,
    val paymentPlanDetailDtoList: List<InstallmentDetailModel>? = null
) : Parcelable
