package com.dorvano.finance.gfcards.ui.setdefaultaccount

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeInitModel
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.GetCardAccountChangeModel
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.AccountChangeInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.GetAccountChangeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Lists the account currencies a card can be connected to, then checks the chosen one before
 * AccountConnectionTypeFragment moves on to the account change. The card comes in through the
 * same "cardId" and "cardType" arguments that SetDefaultAccountFragmentArgs reads.
 */
@HiltViewModel
class AccountConnectionTypeViewModel @Inject constructor(
    private val accountChangeInitUseCase: AccountChangeInitUseCase,
    private val getAccountChangeUseCase: GetAccountChangeUseCase,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    val cardId: String? = savedStateHandle["cardId"]

    val cardType: String? = savedStateHandle["cardType"]

    /**
     * The currency code of the last tab the user selected.
     */
    var selectedCode: String? = null
        private set

    private val _initState = MutableStateFlow<GFUIState<AccountChangeInitModel>>(GFUIState.EMPTY)
    val initState: StateFlow<GFUIState<AccountChangeInitModel>> = _initState.asStateFlow()

    private val _accountChangeState = MutableStateFlow<GFUIState<GetCardAccountChangeModel>>(GFUIState.EMPTY)
    val accountChangeState: StateFlow<GFUIState<GetCardAccountChangeModel>> = _accountChangeState.asStateFlow()

    init {
        run(
            accountChangeInitUseCase,
            AccountChangeInitUseCase.AccountChangeInitRequestParams(
                shadowCardNumber = cardId,
                cardType = cardType
            ),
            _initState
        )
    }

    fun requestAccountChange(currenyType: String) {
        selectedCode = currenyType
        run(
            getAccountChangeUseCase,
            GetAccountChangeUseCase.GetAccountChangeRequestParams(
                shadowCardNumber = cardId,
                cardType = cardType,
                currencyCode = currenyType,
                step = null
            ),
            _accountChangeState
        )
    }
}
