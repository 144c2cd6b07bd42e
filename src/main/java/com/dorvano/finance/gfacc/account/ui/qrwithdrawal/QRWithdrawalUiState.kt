/*
 * Holds the QR withdrawal screen's values, each in its own Compose MutableState, behind plain var
 * properties. These are the loaded constants, the chosen account, the amount, a loading flag and a
 * text value. Reading a property from a composable subscribes it to that state, and assigning one
 * makes Compose recompose its readers. No setter checks or transforms its input.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.QRWithdrawalConstantsModel
import com.dorvano.finance.gfcore.extensions.emptyString

@Stable
class QRWithdrawalUiState {
    /**
     * Stays null until the view model's onConstantsLoaded stores a loaded model. selectAccount
     * later replaces it with a copy.
     */
    private val constantsState: MutableState<QRWithdrawalConstantsModel?> = mutableStateOf(null)

    private val pickerItemState: MutableState<AccountPickerItemModel?> = mutableStateOf(null)

    /**
     * Stays null until setAmount in the view model assigns a value. checkOverdraft forwards that
     * null when nothing was set.
     */
    private val amountState: MutableState<Double?> = mutableStateOf(null)

    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts as String.emptyString rather than null, so readers never need a null check.
     */
    private val textState: MutableState<String> = mutableStateOf(String.emptyString)

    var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    var constants: QRWithdrawalConstantsModel?
        get() = constantsState.value
        set(value) {
            constantsState.value = value
        }

    var selectedAccount: AccountPickerItemModel?
        get() = pickerItemState.value
        set(value) {
            pickerItemState.value = value
        }

    var amount: Double?
        get() = amountState.value
        set(value) {
            amountState.value = value
        }

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }
}
