/*
 * Holds the interest rate text, the key-value rows, the information text and the calculated
 * maturity option.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.common.KeyValueInfoModel
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class TimeDepositInputResultModel(
    val interestRate: String? = null,
    val keyValueList: List<KeyValueInfoModel>? = null,
    val information: TextWrapper? = null,
    val calculatedMaturity: MaturityRateModel? = null
)
