/*
 * Drives the screen for changing a card's statement date. On creation it loads the card's current
 * statement period, using the card id and type from the navigation arguments held in the saved
 * state. The user's choices go into a single UI state flow: the selected period, the combo box
 * text and the save button flag. Loading, calculating and submitting each go through the base
 * class `run` with their own GFUIState flow, all starting as EMPTY. Calculating and submitting
 * read the selected period when they are called, so `updateSelectedPeriod` must run first or a
 * null statement code is sent.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CalculatedStatementPeriodModel
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CardStatementPeriodModel
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.StatementPeriodModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.CalculatedStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.ChangeCreditCardStatementPeriodUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChangeStatementDateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cardStatementPeriodUseCase: CardStatementPeriodUseCase,
    private val calculatedStatementPeriodUseCase: CalculatedStatementPeriodUseCase,
    private val changeCreditCardStatementPeriodUseCase: ChangeCreditCardStatementPeriodUseCase,
) : GFBaseViewModel() {

    /**
     * Card id and card type are read once here and reused by all three requests.
     */
    private val fragmentArgs = ChangeStatementDateFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the user's selections and the screen flags, separate from the request result flows
     * below.
     */
    private val uiStateFlow = MutableStateFlow(ChangeStatementDateUIState())
    val uiState = uiStateFlow.asStateFlow()

    private val cardStatementPeriodStateFlow = MutableStateFlow<GFUIState<CardStatementPeriodModel?>>(GFUIState.EMPTY)
    val cardStatementPeriodState = cardStatementPeriodStateFlow.asStateFlow()

    private val calculatedStatementPeriodStateFlow = MutableStateFlow<GFUIState<CalculatedStatementPeriodModel?>>(GFUIState.EMPTY)
    val calculatedStatementPeriodState = calculatedStatementPeriodStateFlow.asStateFlow()

    private val successPageStateFlow = MutableStateFlow<GFUIState<SuccessPageModel?>>(GFUIState.EMPTY)
    val successPageState = successPageStateFlow.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks from top to bottom, so this block has to
     * stay below the fields that the load uses.
     */
    init {
        loadCardStatementPeriod()
    }

    /**
     * Card statement period data loaded.
     */
    private fun onCardStatementPeriodLoaded(cardStatementPeriodModel: CardStatementPeriodModel) {
        // Replaces any text the user typed with the loaded statement day, so a reload resets the
        // combo box.
        uiStateFlow.update {
            it.copy(
                cardStatementPeriodModel = cardStatementPeriodModel,
                comboBoxText = cardStatementPeriodModel.statementDateDayAsText
            )
        }
    }

    /**
     * Load card statement period data.
     */
    fun loadCardStatementPeriod() {
        run(
            useCase = cardStatementPeriodUseCase,
            params = CardStatementPeriodUseCase.CardStatementPeriodRequestParams(
                fragmentArgs.cardId,
                fragmentArgs.cardType
            ),
            onSuccess = { it?.let(::onCardStatementPeriodLoaded) },
            state = cardStatementPeriodStateFlow
        )
    }

    /**
     * Calculate statement period.
     */
    fun calculateStatementPeriod() {
        run(
            useCase = calculatedStatementPeriodUseCase,
            params = CalculatedStatementPeriodUseCase.CalculatedStatementPeriodRequestParams(
                fragmentArgs.cardId,
                uiStateFlow.value.selectedPeriodModel?.statementCode,
                fragmentArgs.cardType
            ),
            state = calculatedStatementPeriodStateFlow
        )
    }

    /**
     * Change statement period.
     */
    fun submitStatementPeriodChange() {
        // Uses the same selected statement code as the calculation, without the card type.
        run(
            useCase = changeCreditCardStatementPeriodUseCase,
            params = ChangeCreditCardStatementPeriodUseCase.ChangeCreditCardStatementPeriodRequestParams(
                fragmentArgs.cardId,
                uiStateFlow.value.selectedPeriodModel?.statementCode
            ),
            state = successPageStateFlow
        )
    }

    /**
     * Update combo box text.
     */
    fun updateComboBoxText(newText: String) {
        uiStateFlow.update { it.copy(comboBoxText = newText) }
    }

    /**
     * Enable save button.
     */
    fun enableSaveButton() {
        // Only ever sets the flag to true, and nothing in this class sets it back to false.
        uiStateFlow.update { it.copy(isSaveButtonEnabled = true) }
    }

    /**
     * Update selected period.
     * @param period New period value.
     */
    fun updateSelectedPeriod(period: StatementPeriodModel?) {
        // Passing null clears the selection, so later requests send a null statement code.
        uiStateFlow.update { it.copy(selectedPeriodModel = period) }
    }
}
