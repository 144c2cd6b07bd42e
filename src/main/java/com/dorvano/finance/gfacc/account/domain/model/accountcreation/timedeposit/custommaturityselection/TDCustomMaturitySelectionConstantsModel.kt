/*
 * Bundles a nullable list of OptionModel choices with nullable minimum and maximum maturity day
 * values, all defaulting to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.common.OptionModel

@Immutable
data class TDCustomMaturitySelectionConstantsModel(
    val optionList: List<OptionModel>? = null,
    val minMaturityDay: Int? = null,
    val maxMaturityDay: Int? = null
)
