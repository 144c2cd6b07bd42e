/*
 * One side's chosen account and its options; both start null.
 */
package com.dorvano.finance.fx.ui.model.exchange

import com.dorvano.finance.fx.data.api.model.viewdata.Account

data class AccountState(
    val selected: Account? = null,
    val available: List<Account>? = null
)
