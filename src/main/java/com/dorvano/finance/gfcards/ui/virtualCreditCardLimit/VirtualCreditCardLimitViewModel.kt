/*
 * Keeps the card limit flow's state and starts its three requests. Synchronous setters copy new
 * values into one UI state flow that the screen collects. The info, summary and change requests
 * each go through the inherited run, and each has its own GFUIState flow that starts at EMPTY.
 * loadSummary builds its request from the UI state, so updateInfoModel and the amount updates must
 * come before it. A separate Compose-backed processing flag lets the screen react to it directly.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit

import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitSummaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VirtualCreditCardLimitViewModel @Inject constructor(
    private val virtualCreditCardLimitInfoUseCase: VirtualCreditCardLimitInfoUseCase,
    private val virtualCreditCardLimitSummaryUseCase: VirtualCreditCardLimitSummaryUseCase,
    private val virtualCreditCardLimitChangeUseCase: VirtualCreditCardLimitChangeUseCase
) : GFBaseViewModel() {

    private val uiStateFlow = MutableStateFlow(VirtualCreditCardLimitUIState())
    val uiState = uiStateFlow.asStateFlow()

    private val infoStateFlow = MutableStateFlow<GFUIState<VirtualCreditCardLimitInfoModel>>(GFUIState.EMPTY)
    val infoState = infoStateFlow.asStateFlow()

    private val summaryStateFlow = MutableStateFlow<GFUIState<VirtualCreditCardLimitSummaryModel>>(GFUIState.EMPTY)
    val summaryState = summaryStateFlow.asStateFlow()

    private val changeStateFlow = MutableStateFlow<GFUIState<CardLimitChangeModel>>(GFUIState.EMPTY)
    val changeState = changeStateFlow.asStateFlow()

    /**
     * Compose state rather than a flow, so any composable that reads isProcessing recomposes when
     * the flag flips.
     */
    private val processing = mutableStateOf(false)
    val isProcessing get() = processing.value

    /**
     * Sets both values, so the screen's field gets a new default and stops counting as fromSelfPay
     * unless the amount is 0.0.
     */
    fun updateAmountAndDefault(amount: Double) {
        uiStateFlow.update { model ->
            model.copy(
                amount = amount,
                defaultAmount = amount
            )
        }
    }

    fun updateInfoModel(infoModel: VirtualCreditCardLimitInfoModel) {
        uiStateFlow.update { model ->
            model.copy(
                infoModel = infoModel
            )
        }
    }

    fun setProcessing(processing: Boolean) {
        this.processing.value = processing
    }

    /**
     * Called on every edit in the screen's field; it changes only amount, which loadSummary later
     * sends.
     */
    fun updateAmount(amount: Double) {
        uiStateFlow.update { model ->
            model.copy(
                amount = amount
            )
        }
    }

    /**
     * Unlike loadSummary, this takes the request id from the caller instead of from the stored
     * info model.
     */
    fun changeLimit(requestId: String?) = run(
        virtualCreditCardLimitChangeUseCase,
        VirtualCreditCardLimitChangeUseCase.VirtualCreditCardLimitChangeRequestParams(requestId),
        changeStateFlow
    )

    fun loadInfo(cardId: String?, cardType: String?) = run(
        virtualCreditCardLimitInfoUseCase,
        VirtualCreditCardLimitInfoUseCase.VirtualCreditCardLimitInfoRequestParams(
            cardId,
            cardType
        ),
        infoStateFlow
    )

    /**
     * Reads requestId and amount at call time; with no info model stored, the request carries a
     * null id, for example amount 250.0 with requestId null.
     */
    fun loadSummary() = run(
        virtualCreditCardLimitSummaryUseCase,
        VirtualCreditCardLimitSummaryUseCase.VirtualCreditCardLimitSummaryRequestParams(
            uiState.value.infoModel?.requestId,
            uiState.value.amount
        ),
        summaryStateFlow
    )
}
