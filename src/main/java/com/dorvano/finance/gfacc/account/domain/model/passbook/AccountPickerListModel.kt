/*
 * One account picker row with optional key, value and account number, plus a required selection
 * flag.
 */
package com.dorvano.finance.gfacc.account.domain.model.passbook

import androidx.compose.runtime.Immutable

@Immutable
data class AccountPickerListModel(
    val key: String? = null,
    val value: String? = null,
    val accountNumber: String? = null,
    val isSelected: Boolean
)
