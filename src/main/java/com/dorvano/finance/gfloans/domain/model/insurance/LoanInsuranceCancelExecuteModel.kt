/*
 * Carries the outcome of an executed insurance cancellation.
 */
package com.dorvano.finance.gfloans.domain.model.insurance

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.model.SuccessScreenModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanInsuranceCancelExecuteModel(
    val successScreenModel: SuccessScreenModel? = null,
    val creditOid: String? = null
): Parcelable
