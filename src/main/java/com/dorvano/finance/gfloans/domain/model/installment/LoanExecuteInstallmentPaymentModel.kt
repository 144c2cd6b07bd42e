/*
 * Describes the outcome of executing an installment payment: success screen data, the credit id
 * and a closed flag.
 */
package com.dorvano.finance.gfloans.domain.model.installment

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.model.SuccessScreenModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs SuccessScreenModel to be parcelable too, so this whole value can travel in a
 * Bundle.
 */
@Parcelize
data class LoanExecuteInstallmentPaymentModel(
    val successScreenModel: SuccessScreenModel? = null,
    val creditOid: String? = null,
    val isClosed: Boolean? = null
) : Parcelable
