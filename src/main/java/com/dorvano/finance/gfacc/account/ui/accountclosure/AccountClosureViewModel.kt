/*
 * Sends the account closure request for the account number received in the screen's navigation
 * arguments and exposes the outcome as a read-only StateFlow of GFUIState<AccountSuccessModel>.
 * The arguments are parsed once, when the ViewModel is created. closeAccount hands the use case,
 * its params and the private mutable flow to the base class's run.
 */
package com.dorvano.finance.gfacc.account.ui.accountclosure

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountCloseUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountClosureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountCloseUseCase: AccountCloseUseCase
) : GFBaseViewModel() {

    private val args: AccountClosureFragmentArgs = AccountClosureFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Starts as GFUIState.EMPTY; apart from being exposed through state, its only use in this
     * class is being passed to run.
     */
    private val uiState = MutableStateFlow<GFUIState<AccountSuccessModel>>(GFUIState.EMPTY)

    val state: StateFlow<GFUIState<AccountSuccessModel>> = uiState.asStateFlow()

    /**
     * A var seeded from the arguments, so the screen can replace it without touching args.
     */
    var confirmationData: GFAccountConfirmationViewData? = args.confirmationData

    fun closeAccount() {
        val params = AccountCloseUseCase.Params(
            accountNumber = args.accountNumber
        )
        run(accountCloseUseCase, params, uiState)
    }
}
