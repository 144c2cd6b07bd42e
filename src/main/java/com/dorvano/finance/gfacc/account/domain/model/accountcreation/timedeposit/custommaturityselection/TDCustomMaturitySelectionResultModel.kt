/*
 * Holds one nullable MaturityRateModel; as a data class, instances compare equal when their
 * calculatedMaturity values are equal.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel

@Immutable
data class TDCustomMaturitySelectionResultModel(
    val calculatedMaturity: MaturityRateModel? = null
)
