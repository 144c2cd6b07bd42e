/*
 * Runs a three-step QR payment: on creation it loads initial data from the navigation arguments,
 * then confirms a card, then executes the payment. Each step calls the base class's run helper
 * with its own use case, parameters and GFUIState flow. Confirm takes its request id from a
 * Success init state, and execute takes its request id from a Success confirm state, so calls must
 * follow init, confirm, execute order or they do nothing. The selected card is held in Compose
 * state, apart from the flows.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.qrPayment.confirm.QRPaymentConfirmModel
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.CardModel
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.QRPaymentInitModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentConfirmUseCase
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentExecuteUseCase
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentInitUseCase
import com.dorvano.finance.gfcards.ui.qrPayment.uiState.QRPaymentConfirmationUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class QRPaymentConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val qrPaymentConfirmUseCase: QRPaymentConfirmUseCase,
    private val qrPaymentInitUseCase: QRPaymentInitUseCase,
    private val qrPaymentExecuteUseCase: QRPaymentExecuteUseCase,
) : GFBaseViewModel() {

    /**
     * The qrValue and cardId from these args are the only inputs sent by loadInitData.
     */
    private val args: QRPaymentConfirmationFragmentArgs =
        QRPaymentConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Stays null until an init call succeeds with a non-null model, then holds the screen content
     * copied from that model.
     */
    private val _confirmationState =
        MutableStateFlow<QRPaymentConfirmationUIState?>(null)
    val confirmationState: StateFlow<QRPaymentConfirmationUIState?> =
        _confirmationState

    private val _initState: MutableStateFlow<GFUIState<QRPaymentInitModel?>> =
        MutableStateFlow(GFUIState.EMPTY)
    val initState: StateFlow<GFUIState<QRPaymentInitModel?>> =
        _initState

    private val _confirmState: MutableStateFlow<GFUIState<QRPaymentConfirmModel?>> =
        MutableStateFlow(GFUIState.EMPTY)
    val confirmState: StateFlow<GFUIState<QRPaymentConfirmModel?>> =
        _confirmState

    private val _executeResultState: MutableStateFlow<GFUIState<SuccessPageModel?>> =
        MutableStateFlow(GFUIState.EMPTY)
    val executeState: StateFlow<GFUIState<SuccessPageModel?>> =
        _executeResultState

    /**
     * Compose state rather than a flow, so composables reading selectedCard are notified when it
     * changes.
     */
    private val _selectedCardState = mutableStateOf<CardModel?>(null)
    val selectedCard: CardModel?
        get() = _selectedCardState.value

    init {
        // Runs once at construction; loadInitData is public, so it can also be called again later.
        loadInitData()
    }

    /**
     * Returns the first card whose id equals selectedCardId, or null when the list is empty or
     * nothing matches.
     */
    private fun QRPaymentInitModel.findSelectedCard(): CardModel? =
        cardList.firstOrNull { it.id == selectedCardId }

    /**
     * Silently ignored unless initState is Success with a non-null requestId; the card id passed
     * here is not written to selectedCard.
     */
    fun confirmCard(selectedCardId: String) {
        (initState.value as? GFUIState.Success<QRPaymentInitModel>)?.data?.requestId?.let {
            run(
                useCase = qrPaymentConfirmUseCase,
                params = QRPaymentConfirmUseCase.QRPaymentConfirmRequestParams(
                    requestId = it,
                    selectedCardId = selectedCardId
                ),
                state = _confirmState
            )
        }
    }

    /**
     * Uses the requestId returned by the confirm step, not the init one.
     */
    fun executePayment() {
        (confirmState.value as? GFUIState.Success<QRPaymentConfirmModel>)?.data?.requestId?.let {
            run(
                useCase = qrPaymentExecuteUseCase,
                params = QRPaymentExecuteUseCase.QRPaymentExecuteRequestParams(
                    requestId = it
                ),
                state = _executeResultState
            )
        }
    }

    fun loadInitData() {
        // A null model on success leaves confirmationState and selectedCard unchanged.
        run(
            useCase = qrPaymentInitUseCase,
            params = QRPaymentInitUseCase.QRPaymentInitRequestParams(
                qrValue = args.qrValue,
                cardId = args.cardId
            ),
            state = _initState,
            onSuccess = {
                it?.let { applyInitModel(it) }
            }
        )
    }

    private fun applyInitModel(qrPaymentInitModel: QRPaymentInitModel) {
        // When no card matches, the previous selection is kept rather than cleared.
        qrPaymentInitModel.findSelectedCard()?.let { selectCard(it) }
        _confirmationState.value = QRPaymentConfirmationUIState(
            cardList = qrPaymentInitModel.cardList,
            communicationArea = qrPaymentInitModel.communicationArea,
            infoList = qrPaymentInitModel.infoList,
            pageTitle = qrPaymentInitModel.pageTitle,
            cardSelectionTitle = qrPaymentInitModel.cardSelectionTitle,
            paymentButton = qrPaymentInitModel.paymentButton
        )
    }

    private fun setSelectedCard(card: CardModel?) {
        _selectedCardState.value = card
    }

    /**
     * Only updates the selection; it does not call confirmCard.
     */
    fun selectCard(card: CardModel) {
        setSelectedCard(card)
    }
}
