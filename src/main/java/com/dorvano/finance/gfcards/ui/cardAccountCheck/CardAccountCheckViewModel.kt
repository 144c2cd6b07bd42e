/*
 * Checks a card by its account number. checkCard wraps the number in CardCheckUseCase.Params and
 * hands the use case to the base class run with mutableState as the target. Observers read that
 * flow only through the read-only state.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.domain.model.CardCheckModel
import com.dorvano.finance.gfcommon.common.domain.usecase.CardCheckUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class CardAccountCheckViewModel @Inject constructor(
    private val cardCheckUseCase: CardCheckUseCase,
) : GFBaseViewModel() {

    /**
     * Starts as EMPTY until checkCard is first called; the payload type allows a null
     * CardCheckModel.
     */
    private val mutableState = MutableStateFlow<GFUIState<CardCheckModel?>>(GFUIState.EMPTY)
    val state = mutableState.asStateFlow()

    fun checkCard(accountNumber: String) {
        run(
            useCase = cardCheckUseCase,
            params = CardCheckUseCase.Params(
                accountNumber = accountNumber
            ),
            state = mutableState
        )
    }

}
