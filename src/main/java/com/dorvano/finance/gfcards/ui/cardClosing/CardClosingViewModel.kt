/*
 * Holds the state for the card closing screen. On creation it reads the shadow card number and
 * card type from SavedStateHandle and loads the closing summary. When the loaded summary has a
 * message box, canClose is turned on; otherwise showError is. checkClosingReason and closeCard
 * read the same two keys again and run their use cases into closingReasonState and closeState. The
 * UI flips the dialog, close and error flags through plain setters. addInformationRow builds
 * informationRows from the current successful summary plus one extra row.
 */
package com.dorvano.finance.gfcards.ui.cardClosing

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingCheckClosingReasonModel
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingSummaryModel
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingCheckClosingReasonUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingCloseUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingSummaryUseCase
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CardClosingViewModel @Inject constructor(
    private val cardClosingSummaryUseCase: CardClosingSummaryUseCase,
    private val cardClosingCheckClosingReasonUseCase: CardClosingCheckClosingReasonUseCase,
    private val cardClosingCloseUseCase: CardClosingCloseUseCase,
    private val savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {

    /**
     * addInformationRow reads this flow and acts only once it holds Success.
     */
    private val mutableSummaryState =
        MutableStateFlow<GFUIState<CardClosingSummaryModel>>(GFUIState.EMPTY)
    val summaryState = mutableSummaryState.asStateFlow()

    private val mutableCloseState = MutableStateFlow<GFUIState<String>>(GFUIState.EMPTY)
    val closeState = mutableCloseState.asStateFlow()

    private val mutableCanClose = MutableStateFlow(false)
    val canClose = mutableCanClose.asStateFlow()

    private val mutableShowError = MutableStateFlow(false)
    val showError = mutableShowError.asStateFlow()

    private val mutableClosingReasonState =
        MutableStateFlow<GFUIState<CardClosingCheckClosingReasonModel>>(GFUIState.EMPTY)
    val closingReasonState = mutableClosingReasonState.asStateFlow()

    private val mutableShowReasonDialog = MutableStateFlow(false)
    val showReasonDialog = mutableShowReasonDialog.asStateFlow()

    /**
     * Replaced, never appended in place. Each addInformationRow call starts again from the summary
     * list, so after two calls only the second extra row is present.
     */
    var informationRows = emptyList<InformationRowViewData>()
        private set

    init {
        // Loads as soon as the view model is created. If either key is absent, get returns null
        // and that null goes into the request params.
        loadSummary(getShadowCardNumber(), getCardType())
    }

    /**
     * Read from SavedStateHandle on every call rather than cached, so each request uses the
     * current stored value.
     */
    private fun getShadowCardNumber() =
        savedStateHandle.get<String>("key_shadow_card_number")

    private fun getCardType() =
        savedStateHandle.get<String>("key_card_type")

    fun checkClosingReason(closingReasonKey: String?) {
        run(
            useCase = cardClosingCheckClosingReasonUseCase,
            params = CardClosingCheckClosingReasonUseCase.CardClosingCheckClosingReasonRequestParams(getCardType(), getShadowCardNumber(), closingReasonKey),
            state = mutableClosingReasonState,
            false
        )
    }

    fun setShowReasonDialog(value: Boolean) {
        mutableShowReasonDialog.value = value
    }

    fun setCanClose(value: Boolean) {
        mutableCanClose.value = value
    }

    fun setShowError(value: Boolean) {
        mutableShowError.value = value
    }

    fun addInformationRow(
        title: String?,
        reason: String?,
    ) {
        // Stays null unless the summary is Success with a non-null summaryList. toMutableList
        // makes a new list, so the summary's own list is left unchanged.
        val items =
            (summaryState.value as? GFUIState.Success)?.data?.summaryList?.toMutableList()
        items?.add(InformationRowViewData(title = title, value = reason))
        // With no loaded summary, informationRows keeps its previous value, for example the
        // initial empty list.
        if (items != null) informationRows = items
    }

    fun closeCard(closingReasonKey: String?) {
        run(
            useCase = cardClosingCloseUseCase,
            params = CardClosingCloseUseCase.CardClosingCloseRequestParams(getCardType(), getShadowCardNumber(), closingReasonKey),
            state = mutableCloseState
        )
    }

    fun loadSummary(shadowCardNumber: String?, cardType: String?) {
        run(
            useCase = cardClosingSummaryUseCase,
            params = CardClosingSummaryUseCase.CardClosingSummaryRequestParams(cardType, shadowCardNumber),
            state = mutableSummaryState,
            onSuccess = { onSummaryLoaded(it) }
        )
    }

    /**
     * A getirMoneyMessageBox enables closing. Without one, the error is shown and canClose stays false.
     */
    private fun onSummaryLoaded(it: CardClosingSummaryModel) {
        if (it.getirMoneyMessageBox != null) {
            setCanClose(true)
            setCanClose(true)
        } else {
            setShowError(true)
        }
    }
}
