/*
 * Wraps a single nullable message string, null by default and marked Immutable for Compose.
 */
package com.dorvano.finance.gfacc.account.domain.model.updatetitle

import androidx.compose.runtime.Immutable

@Immutable
data class AccountUpdateTitleModel(
    val newAccountTitleMessage: String? = null
)
