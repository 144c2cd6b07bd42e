/*
 * Holds an optional list of settings rows, null by default.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountsettings

import androidx.compose.runtime.Immutable

@Immutable
data class AccountSettingsModel(
    val settingList: List<SettingsInfoRow>? = null
)
