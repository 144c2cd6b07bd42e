/*
 * Pairs an account title with a list of key-value entries; both are null unless given, and the
 * class is marked Immutable for Compose.
 */
package com.dorvano.finance.gfacc.account.domain.model.threedot

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.KeyValueModel

@Immutable
data class AccountRenameInfoModel(
    val accountTitle: String? = null,
    val keyValueList: List<KeyValueModel>? = null
)
