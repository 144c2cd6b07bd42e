package com.dorvano.finance.gfacc.account.ui.successpage

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.model.updatetitle.AccountUpdateTitleModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountUpdateTitleUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The success page comes in as the "successPage" argument of
 * AccountNavGraphDirections.actionToAccountSuccessFragment.
 */
@HiltViewModel
class AccountSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: AccountUpdateTitleUseCase
) : GFBaseViewModel() {

    val successPage: AccountSuccessModel? = savedStateHandle["successPage"]

    val uiState = AccountSuccessUiState()

    private val _state = MutableStateFlow<GFUIState<AccountUpdateTitleModel>>(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<AccountUpdateTitleModel>> = _state.asStateFlow()

    /**
     * Renames the account shown on this page.
     */
    fun updateAccountTitle(accountTitle: String) {
        run(
            useCase,
            AccountUpdateTitleUseCase.Params(
                accountNumber = successPage?.accountNumber,
                accountTitle = accountTitle
            ),
            _state
        )
    }
}
