/*
 * Carries an optional list of Kolas items and an optional info text.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountkolas

import androidx.compose.runtime.Immutable

@Immutable
data class AccountKolasListModel(
    val itemList: List<KolasItemListModel>? = null,
    val infoText: String? = null
)
