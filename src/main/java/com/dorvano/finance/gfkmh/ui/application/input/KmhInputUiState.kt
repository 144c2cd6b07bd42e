/*
 * Holds the input screen's constants, selected account, selected statement key and a form-enabled
 * flag in Compose snapshot state, so composables that read the getters recompose when a setter
 * changes a value. Each value starts null and the flag starts false. Setters store whatever they
 * get, including null, without checks.
 */
package com.dorvano.finance.gfkmh.ui.application.input

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfkmh.domain.model.application.input.KmhInputConstantsModel
import com.dorvano.finance.gfkmh.domain.model.common.AccountsModel
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel

@Stable
class KmhInputUiState {
    private val constantsState = mutableStateOf<KmhInputConstantsModel?>(null)
    private val accountsState = mutableStateOf<AccountsModel?>(null)
    private val keyValueState = mutableStateOf<KeyValueModel?>(null)
    /**
     * Stays false until KmhInputViewModel recomputes it after an account, key or toggle change.
     */
    private val enabledState = mutableStateOf(false)

    fun getConstants(): KmhInputConstantsModel? = constantsState.value
    fun getAccounts(): AccountsModel? = accountsState.value
    fun getKeyValue(): KeyValueModel? = keyValueState.value
    fun isEnabled(): Boolean = enabledState.value

    fun setConstants(constants: KmhInputConstantsModel?) {
        constantsState.value = constants
    }

    fun setAccounts(accounts: AccountsModel?) {
        accountsState.value = accounts
    }

    fun setKeyValue(keyValue: KeyValueModel?) {
        keyValueState.value = keyValue
    }

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }
}
