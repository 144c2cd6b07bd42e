/*
 * Keeps three screen values in Compose MutableState holders, with read-only getters and explicit
 * setters, so only the setters can change them. Any composable that reads a getter subscribes to
 * that holder, and a later setter write schedules those readers to recompose.
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel

/**
 * Compose-observable UI state of the collection preference screen; changes made through the
 * setters trigger recomposition.
 */
@Stable
class BNPLCollectionPreferenceUiState {
    /**
     * Starts null, meaning no account is selected until a caller sets one.
     */
    private val _selectedAccountDetail = mutableStateOf<AccountsModel?>(null)
    /**
     * Starts false and is not computed here; callers must work out the value and set it.
     */
    private val _localHasChanges = mutableStateOf(false)
    private val _selectedTogglePreference = mutableStateOf(false)

    val selectedAccountDetail: AccountsModel?
        get() = _selectedAccountDetail.value
    val localHasChanges: Boolean
        get() = _localHasChanges.value
    val selectedTogglePreference: Boolean
        get() = _selectedTogglePreference.value

    fun setSelectedAccountDetail(value: AccountsModel?) {
        _selectedAccountDetail.value = value
    }

    fun setLocalHasChanges(value: Boolean) {
        _localHasChanges.value = value
    }

    fun setSelectedTogglePreference(value: Boolean) {
        _selectedTogglePreference.value = value
    }
}
