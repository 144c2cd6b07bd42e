/*
 * Runs a screen for changing a virtual debit card limit. Card limit info is loaded first, then the
 * user's chosen amount is kept, then a summary is requested and finally the change is submitted.
 * Each request goes to the base class's run with its own GFUIState flow. The info and change
 * results are also copied into the shared VirtualDebitCardLimitUIState. The summary and change
 * requests read the request id from that stored info, so loadInfo must succeed before they are
 * called.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.usecase.CardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardLimitSummaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VirtualDebitCardLimitViewModel @Inject constructor(

    private val cardLimitInfoUseCase: CardLimitInfoUseCase,
    private val cardLimitSummaryUseCase: CardLimitSummaryUseCase,
    private val cardLimitChangeUseCase: CardLimitChangeUseCase

) : GFBaseViewModel() {

    /**
     * Holds the screen's combined values, while each of the three requests reports its progress in
     * its own GFUIState flow below.
     */
    private val mutableUiState = MutableStateFlow(VirtualDebitCardLimitUIState())
    private val mutableInfoState = MutableStateFlow<GFUIState<CardLimitInfoModel>>(GFUIState.EMPTY)
    private val mutableSummaryState =
        MutableStateFlow<GFUIState<CardLimitSummaryModel>>(GFUIState.EMPTY)
    private val mutableChangeState =
        MutableStateFlow<GFUIState<CardLimitChangeModel>>(GFUIState.EMPTY)

    /**
     * StateFlow ignores a value equal to its current one, so flipping this on every setAmount
     * gives observers a new value even when the same amount is set twice.
     */
    private val mutableToggled = MutableStateFlow(false)


    val uiState: StateFlow<VirtualDebitCardLimitUIState> = mutableUiState.asStateFlow()
    val infoState: StateFlow<GFUIState<CardLimitInfoModel>> = mutableInfoState.asStateFlow()
    val summaryState: StateFlow<GFUIState<CardLimitSummaryModel>> = mutableSummaryState.asStateFlow()
    val changeState: StateFlow<GFUIState<CardLimitChangeModel>> = mutableChangeState.asStateFlow()
    val toggled: StateFlow<Boolean> = mutableToggled.asStateFlow()


    fun loadInfo(request: CardLimitInfoUseCase.CardLimitInfoRequestParams) {

        run(
            useCase = cardLimitInfoUseCase, params = request, state = mutableInfoState,
            onSuccess = ::applyInfoModel
        )
    }

    /**
     * Reads the request id and amount at call time, so a missing info model sends a null id.
     * Without a success callback, uiState is left unchanged.
     */
    fun loadSummary() {

        run(
            useCase = cardLimitSummaryUseCase,
            params = CardLimitSummaryUseCase.CardLimitSummaryRequestParams(
                uiState.value.infoModel?.getRequestIdValue(),
                uiState.value.amount
            ),
            state = mutableSummaryState
        )
    }

    /**
     * Unlike setLimit, this also overwrites defaultAmount, so defaultAmount keeps whatever
     * setAmount last set.
     */
    fun setAmount(amount: Double) {
        toggleFlag()
        mutableUiState.update { model ->
            model.copy(
                amount = amount,
                defaultAmount = amount
            )

        }
    }

    fun toggleFlag() {
        mutableToggled.value = !mutableToggled.value
    }

    fun setLimit(amount: Double) {
        mutableUiState.update { model ->
            model.copy(
                amount = amount
            )

        }
    }

    /**
     * Accepts null, which clears the stored change model.
     */
    fun setChangeModel(model: CardLimitChangeModel?) {
        mutableUiState.update { uiModel ->
            uiModel.copy(
                cardLimitChangeModel = model
            )

        }
    }

    /**
     * Sends only the info request id; the chosen amount is not part of these params.
     */
    fun submitChange() {

        run(
            useCase = cardLimitChangeUseCase, params = CardLimitChangeUseCase
                .CardLimitChangeRequestParams(uiState.value.infoModel?.getRequestIdValue()),
            state = mutableChangeState,
            onSuccess = ::applyChangeModel
        )
    }

    /**
     * Storing the info here is what gives loadSummary and submitChange their request id.
     */
    private fun applyInfoModel(model: CardLimitInfoModel) {

        mutableUiState.update { uiModel ->
            uiModel.copy(
                infoModel = model
            )
        }
    }

    private fun applyChangeModel(model: CardLimitChangeModel) {

        mutableUiState.update { uiModel ->
            uiModel.copy(
                cardLimitChangeModel = model
            )
        }
    }
}
