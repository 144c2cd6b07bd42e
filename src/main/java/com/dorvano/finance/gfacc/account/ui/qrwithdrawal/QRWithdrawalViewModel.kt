/*
 * Drives a QR withdrawal screen: creating it starts a request for withdrawal constants for the
 * account number from the navigation arguments, with the result published through
 * constantsStateFlow. onConstantsLoaded copies a loaded model into the mutable uiState, and
 * selectAccount and setAmount then update the chosen account and amount there. checkOverdraft
 * reads both from uiState, so it reflects whatever was set before it is called, and its result
 * goes to overdraftStateFlow.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.QRWithdrawalConstantsModel
import com.dorvano.finance.gfacc.account.domain.usecase.QROverdraftCheckUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.QRWithdrawalConstantsUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class QRWithdrawalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    qrWithdrawalConstantsUseCase: QRWithdrawalConstantsUseCase,
    qrOverdraftCheckUseCase: QROverdraftCheckUseCase
) : GFBaseViewModel() {

    private val constantsUseCase = qrWithdrawalConstantsUseCase
    private val overdraftCheckUseCase = qrOverdraftCheckUseCase

    /**
     * Read once at construction; accountNumber is the only argument used, as the constants request
     * parameter.
     */
    private val args = QRWithdrawalFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val constantsFlow = MutableStateFlow<GFUIState<QRWithdrawalConstantsModel>>(GFUIState.EMPTY)
    val constantsStateFlow: StateFlow<GFUIState<QRWithdrawalConstantsModel>> = constantsFlow.asStateFlow()

    private val overdraftFlow = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val overdraftStateFlow: StateFlow<GFUIState<Unit>> = overdraftFlow.asStateFlow()

    val uiState = QRWithdrawalUiState()

    init {
        // Running from init means the constants request begins as soon as the ViewModel exists,
        // before any screen collects the flow.
        loadConstants()
    }

    internal fun loadConstants() {
        run(
            useCase = constantsUseCase,
            params = QRWithdrawalConstantsUseCase.Params(
                accountNumber = args.accountNumber
            ),
            state = constantsFlow,
        )
    }

    internal fun onConstantsLoaded(model: QRWithdrawalConstantsModel) {
        uiState.constants = model
        // singleOrNull yields null when no item is flagged or when two or more are, so a list with
        // two selected items leaves no account chosen; a null isSelected counts as false.
        uiState.selectedAccount =
            model.accountPickerList?.singleOrNull { accountItem -> accountItem.isSelected.orFalse() }
    }

    internal fun selectAccount(account: AccountPickerItemModel) {
        // Items are matched by accountNumber, so every item that shares the chosen number is
        // flagged as selected. When constants are null they stay null, but the account is still
        // stored below.
        uiState.constants = uiState.constants?.copy(
            accountPickerList = uiState.constants?.accountPickerList?.map { item ->
                item.copy(
                    isSelected = item.accountNumber == account.accountNumber
                )
            }
        )
        uiState.selectedAccount = account
    }

    internal fun setAmount(amount: Double) {
        // Stored as given, with no range check.
        uiState.amount = amount
    }

    internal fun checkOverdraft() {
        // Without a selected account the request carries an empty accountId, and a null amount
        // stays null; toInt drops the fraction, so 150.75 is sent as 150.
        run(
            useCase = overdraftCheckUseCase,
            params = QROverdraftCheckUseCase.Params(
                accountId = uiState.selectedAccount?.accountId.orEmpty(),
                amount = uiState.amount?.toInt(),
            ),
            state = overdraftFlow,
        )
    }
}
