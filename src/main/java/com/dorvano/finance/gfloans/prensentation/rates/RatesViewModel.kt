/*
 * Supplies the rates screen with loan rate state as a read-only StateFlow that starts at
 * GFUIState.EMPTY and is written only through the base class run call made at construction.
 */
package com.dorvano.finance.gfloans.prensentation.rates

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel
import com.dorvano.finance.gfloans.domain.usecase.application.LoanRatesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RatesViewModel @Inject constructor(
    loanRatesUseCase: LoanRatesUseCase
) : GFBaseViewModel() {
    /**
     * Kept private so only this view model and the base run call it is passed to can write states.
     */
    private val mutableUiState: MutableStateFlow<GFUIState<LoanRateListModel>> =
        MutableStateFlow(GFUIState.EMPTY)

    val uiState: StateFlow<GFUIState<LoanRateListModel>> = mutableUiState.asStateFlow()

    /**
     * Runs once per view model instance, so the use case starts at creation rather than on
     * subscription.
     */
    init {
        run(
            loanRatesUseCase,
            LoanRatesUseCase.Params(0.0),
            mutableUiState
        )
    }
}
