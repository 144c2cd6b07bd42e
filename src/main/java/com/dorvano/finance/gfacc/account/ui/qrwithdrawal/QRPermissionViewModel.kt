/*
 * Backs the QR permission screen. It reads accountId and amount from the SavedStateHandle supplied
 * through Hilt and tracks two user flags that together decide enabledState. setChecked and
 * setConfirmed each store their own flag, then recompute enabledState, which stays true only while
 * both flags are true.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class QRPermissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): GFBaseViewModel() {

    /**
     * Read once at construction. If the handle lacks either key, fromSavedStateHandle throws, so
     * the view model cannot be created without both arguments.
     */
    val args : QRPermissionFragmentArgs = QRPermissionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val checkedFlow = MutableStateFlow(false)
    val checkedState: StateFlow<Boolean> = checkedFlow.asStateFlow()

    private val confirmedFlow = MutableStateFlow(false)
    val confirmedState: StateFlow<Boolean> = confirmedFlow.asStateFlow()

    private val enabledFlow = MutableStateFlow(false)
    val enabledState: StateFlow<Boolean> = enabledFlow.asStateFlow()

    fun getAccountId(): String {
        return args.accountId
    }

    fun getAmount(): String {
        return args.amount
    }

    fun setChecked(state: Boolean) {
        checkedFlow.value = state
        updateEnabled()

    }
    private fun updateEnabled() {
        // The public views share their value with the private flows written just before, so
        // setting checked to true and then confirmed to true yields true, and clearing either flag
        // yields false.
        enabledFlow.value = checkedState.value && confirmedState.value
    }

    fun setConfirmed(state: Boolean) {
        confirmedFlow.value = state
        updateEnabled()
    }

}
