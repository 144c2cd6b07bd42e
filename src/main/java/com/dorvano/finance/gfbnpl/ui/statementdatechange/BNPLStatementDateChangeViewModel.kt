/*
 * Holds the screen state for changing a statement date. On creation it loads the available dates,
 * keeps the user's pick, and sends that pick to either a confirmation call or a settings update.
 * Each call goes through the base class run helper with a loader shown and publishes its outcome
 * into its own state flow, which the screen reads through a read-only view. The shared uiState
 * holds draftItem (the initial pick) and selectedItem (the current one), and isEnabled is derived
 * from those two. The confirmation and update calls read selectedItem when invoked, so before
 * constants load they send a null key.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel
import com.dorvano.finance.gfbnpl.domain.model.statementdatechange.BNPLStatementDateChangeModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsUpdateUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.statementdatechange.BNPLStatementDateChangeConfirmationUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.statementdatechange.BNPLStatementDateChangeConstantsUseCase
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BNPLStatementDateChangeViewModel @Inject constructor(
    private val statementDateChangeConstantsUseCase: BNPLStatementDateChangeConstantsUseCase,
    private val statementDateChangeConfirmationUseCase: BNPLStatementDateChangeConfirmationUseCase,
    private val kmhSettingsUpdateUseCase: BNPLSettingsUpdateUseCase
) : GFBaseViewModel() {

    /**
     * Starts EMPTY and is written only through run in loadConstants; the public flow below exposes
     * it without write access.
     */
    private val constantsFlow = MutableStateFlow<GFUIState<BNPLStatementDateChangeModel>>(GFUIState.EMPTY)
    val constantsStateFlow = constantsFlow.asStateFlow()

    private val confirmationFlow = MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)
    val confirmationStateFlow = confirmationFlow.asStateFlow()

    private val settingsFlow = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    val settingsStateFlow = settingsFlow.asStateFlow()

    val uiState = BNPLStatementDateChangeUIState()

    /**
     * Constants are requested as soon as the view model is built, so the screen needs no separate
     * call to load them.
     */
    init {
        loadConstants()
    }

    fun confirmStatementDate() {
        val selectedItem = uiState.selectedItem
        // Only the selected item's key is sent, with null as the first Params argument; if nothing
        // is selected the key is null too.
        run(
            useCase = statementDateChangeConfirmationUseCase,
            params = BNPLStatementDateChangeConfirmationUseCase.Params(
                null,
                selectedItem?.key
            ),
            state = confirmationFlow,
            showLoader = true
        )
    }

    /**
     * The item flagged isSelected becomes both initial and selected item, so the button
     * starts disabled. If none is flagged or the list is null, both stay null.
     */
    private fun loadConstants() {
        run(
            useCase = statementDateChangeConstantsUseCase,
            params = BNPLStatementDateChangeConstantsUseCase.Params(null),
            state = constantsFlow,
            showLoader = true,
            onSuccess = { model: BNPLStatementDateChangeModel ->
                val selectedItem = model.statementDateDays?.find { it.isSelected }
                uiState.draftItem = selectedItem
                setSelectedDate(uiState.draftItem)
            }
        )
    }

    /**
     * isEnabled is recomputed only here or by a direct refreshConfirmButtonState call, so writing
     * uiState.selectedItem elsewhere leaves the button state stale.
     */
    fun setSelectedDate(newDate: StatementItemModel?) {
        uiState.selectedItem = newDate
        refreshConfirmButtonState()
    }

    // The confirm button is enabled only when the selection differs from the initial one.
    fun refreshConfirmButtonState(){
        // Example: initial key A and picked key B enables the button; picking A again makes the
        // keys equal and disables it.
        val selected = uiState.draftItem?.key
        val selectedAfter = uiState.selectedItem?.key
        // Compares key, not the item objects. Two null keys count as equal, so with no
        // initial item the button stays disabled until a keyed item is chosen.
        uiState.isEnabled = selected != selectedAfter
    }

    fun submitSettingsUpdate() {
        val statementDate = uiState.selectedItem
        // Results go to settingsFlow, kept apart from confirmationFlow so the two outcomes never
        // overwrite each other; a missing selection also sends a null key here.
        run(
            useCase = kmhSettingsUpdateUseCase,
            params = BNPLSettingsUpdateUseCase.Params(
                null,
                statementDate?.key
            ),
            state = settingsFlow,
            showLoader = true
        )
    }
}
