/*
 * Holds the account settings model in Compose MutableState, starting as null, so composables that
 * read accountSettingsModel recompose whenever it is assigned a new value.
 */
package com.dorvano.finance.gfacc.account.ui.accountsettings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.AccountSettingsModel

@Stable
class AccountSettingsUIState {

    private val modelState : MutableState<AccountSettingsModel?> = mutableStateOf(null)

    var accountSettingsModel : AccountSettingsModel?
        get() = modelState.value
        set(value) { modelState.value = value }

}
