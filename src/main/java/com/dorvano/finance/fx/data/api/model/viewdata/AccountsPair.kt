/*
 * Groups two nullable account lists, from and to, with an optional flag.
 */
package com.dorvano.finance.fx.data.api.model.viewdata

data class AccountsPair(
    val accountsFrom: List<Account>? = null,
    val accountsTo: List<Account>? = null,
    val newToAccountInterestFlag: Boolean? = null,
)
