/*
 * Drives an account rename screen. On creation it fetches rename info for the account number from
 * the navigation arguments. Load and update progress are published through two state flows, while
 * the editable name and button state live in one shared UI state object. The loaded title seeds
 * both the original name and the text field; onNameChanged then trims and validates edits, and
 * submitRename sends whatever text the field currently holds.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.model.threedot.AccountRenameInfoModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountRenameInfoUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountRenameUpdateUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountRenameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountRenameInfoUseCase: AccountRenameInfoUseCase,
    private val accountRenameUpdateUseCase: AccountRenameUpdateUseCase
) : GFBaseViewModel() {

    /**
     * The account number read here is the only key passed to both the info and the update use
     * cases.
     */
    private val args = AccountRenameFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val infoStateFlow = MutableStateFlow<GFUIState<AccountRenameInfoModel?>>(GFUIState.EMPTY)
    val infoState: StateFlow<GFUIState<AccountRenameInfoModel?>> = infoStateFlow.asStateFlow()

    private val updateStateFlow = MutableStateFlow<GFUIState<AccountSuccessModel?>>(GFUIState.EMPTY)
    val updateState: StateFlow<GFUIState<AccountSuccessModel?>> = updateStateFlow.asStateFlow()

    val uiState = AccountRenameUIState()

    init {
        // Loading starts at construction, so infoState can already be loading before the screen
        // collects it.
        loadRenameInfo()
    }

    private fun loadRenameInfo() {
        accountRenameInfoUseCase.run(
            AccountRenameInfoUseCase.Params(args.accountNumber),
            infoStateFlow,
            true,
            onSuccess = { applyRenameInfo(it) }
        )
    }

    fun submitRename() {
        accountRenameUpdateUseCase.run(
            AccountRenameUpdateUseCase.Params(args.accountNumber, uiState.textFieldValue.text),
            updateStateFlow,
            true
        )
    }

    fun onNameChanged(textFieldValue: TextFieldValue, isValidName: Boolean) {
        // Letter Check
        uiState.textFieldValue = if (textFieldValue.text.length <= 15) textFieldValue else textFieldValue.copy(text = textFieldValue.text.take(15))
        // Enabled only for at least two characters that differ from the loaded name and that the
        // caller marked valid; with loaded name "Ali", typing "Ali" again stays disabled.
        uiState.isButtonEnabled = uiState.textFieldValue.text.length > 1 && uiState.name != uiState.textFieldValue.text && isValidName
    }

    private fun applyRenameInfo(it: AccountRenameInfoModel?) {
        uiState.accountInfo = it
        uiState.name = it?.accountTitle
        // The cursor is placed after the last character; a null title yields empty text with the
        // cursor at 0.
        uiState.textFieldValue = TextFieldValue(it?.accountTitle.orEmpty(), TextRange(it?.accountTitle?.length ?: 0))
        // Right after loading this is always false: the text either equals the name or is empty.
        uiState.isButtonEnabled = uiState.textFieldValue.text.length > 1 && uiState.name != uiState.textFieldValue.text
    }

    fun clearName() {
        uiState.textFieldValue = TextFieldValue(String.emptyString, TextRange.Zero)
        // Empty text would fail the two-character check anyway, so the button is set off directly.
        uiState.isButtonEnabled = false
    }

}
