/*
 * Loads one transaction's detail as soon as the ViewModel is created, using the account number,
 * transaction id and date from the navigation arguments. The load state is exposed read-only
 * through stateFlow, while uiState holds whatever model a caller passes to updateModel.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionDetailModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionDetailUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountTransactionDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: AccountTransactionDetailUseCase,
) : GFBaseViewModel() {

    /**
     * Throws IllegalArgumentException during construction if any of the three arguments is missing
     * or null.
     */
    private val args = AccountTransactionDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _stateFlow = MutableStateFlow<GFUIState<AccountTransactionDetailModel>>(GFUIState.EMPTY)
    val stateFlow: StateFlow<GFUIState<AccountTransactionDetailModel>> = _stateFlow.asStateFlow()

    val uiState = AccountTransactionDetailUiState()

    var date: String? = args.date
        private set

    /**
     * Runs after every property initializer above it, so args, _stateFlow and date are already
     * set. Moving this block above them would make the load read them uninitialized.
     */
    init {
        loadTransactionDetail()
    }

    fun updateModel(model: AccountTransactionDetailModel) {
        uiState.model = model
    }

    fun loadTransactionDetail() {
        val params = AccountTransactionDetailUseCase.Params(
            args.accountNumber,
            args.transactionId,
            date,
        )
        run(useCase, params, _stateFlow)
    }
}
