/*
 * Carries the selectable maturity options for a time deposit as one immutable value.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.maturityoptions

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.common.OptionModel

@Immutable
data class TimeDepositMaturityOptionsModel(
    val optionList: List<OptionModel>? = null
)
