/*
 * Loads the digital statement setup, keeps the chosen email and the open toggle in uiState, and
 * sends either a confirmation or a settings update through the base run helper. Each use case
 * reports into its own private state flow, and that flow is exposed read-only. The statement loads
 * once at construction. Later reloads come through the refresh manager, and they leave the current
 * toggle as it is.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement

import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementEmailModel
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement.BNPLDigitalStatementConfirmationUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement.BNPLDigitalStatementConstantsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsUpdateUseCase
import com.dorvano.finance.gfcore.extensions.orFalse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@dagger.hilt.android.lifecycle.HiltViewModel()
class BNPLDigitalStatementViewModel @javax.inject.Inject() constructor(
  private val kmhDigitalStatementConstantsUseCase: BNPLDigitalStatementConstantsUseCase,
  private val kmhDigitalStatementConfirmationUseCase: BNPLDigitalStatementConfirmationUseCase,
  private val kmhSettingsUpdateUseCase: BNPLSettingsUpdateUseCase,
  private val refreshManager: AutoRefreshManager
) : GFBaseViewModel(), RefreshableViewModel {
  /**
   * Holds the statement load result. It starts EMPTY and is updated by run while loadStatement is
   * in progress.
   */
  private val mutableStatementState:
      MutableStateFlow<GFUIState<BNPLDigitalStatementModel>> =
      MutableStateFlow<GFUIState<BNPLDigitalStatementModel>>(GFUIState.EMPTY)

  private val mutableConfirmationState: MutableStateFlow<GFUIState<SuccessModel>> =
      MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

  private val mutableSettingsState: MutableStateFlow<GFUIState<SuccessModel>> =
      MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

  public val uiState: BNPLDigitalStatementUiState = BNPLDigitalStatementUiState()

  public val statementState: StateFlow<GFUIState<BNPLDigitalStatementModel>> =
      mutableStatementState.asStateFlow()

  public val confirmationState: StateFlow<GFUIState<SuccessModel>> =
      mutableConfirmationState.asStateFlow()

  public val settingsState: StateFlow<GFUIState<SuccessModel>> =
      mutableSettingsState.asStateFlow()

  init {
    loadStatement()
  }

  public fun loadStatement(isRefresh: Boolean = false) {
    // On success, applyStatement pushes the loaded model into uiState. When isRefresh is true, it
    // does this without overwriting the toggle.
    run(useCase = kmhDigitalStatementConstantsUseCase, params = Unit, state = mutableStatementState, onSuccess =
        {
            model -> applyStatement(isRefresh, model)
        })
  }

  // Preselects the flagged email; on the first load also restores the toggle state.
  private fun applyStatement(isRefresh: Boolean, model: BNPLDigitalStatementModel) {
            // If the list is null or no entry is flagged, the previous selection stays in place.
            model.emailList?.firstOrNull { it.isSelected.orFalse() }?.let { selectEmail(it) }
            if (!isRefresh) {
                // When toggleState is null, the early return leaves the current toggle unchanged.
                uiState.setIsOpen(model.digitalStatementRow?.toggleState ?: return)
            }
        }

  public fun confirmStatement() {
    // Sends the selected email address, or null if none is chosen, together with the current
    // toggle value.
    run(useCase = kmhDigitalStatementConfirmationUseCase, params = BNPLDigitalStatementConfirmationUseCase.Params(null,
        uiState.getSelectedEmail()?.email, uiState.getIsOpen()), state = mutableConfirmationState)
  }

  public fun toggleOpen() {
    // Flips only the local toggle and sends no settings update, unlike setStatementOpen(false).
    uiState.setIsOpen(!uiState.getIsOpen())
  }

  public fun selectEmail(newSelection: BNPLDigitalStatementEmailModel) {
    uiState.setSelectedEmail(newSelection)
  }

  public fun setStatementOpen(toggleOpenState: Boolean) {
    uiState.setIsOpen(toggleOpenState)
    // Only switching off triggers a settings update. Switching on changes local state alone.
    if (!toggleOpenState) updateSettings()
  }

  private fun updateSettings() {
    run(useCase = kmhSettingsUpdateUseCase, params = BNPLSettingsUpdateUseCase.Params(null,
        digitalStatement = uiState.getIsOpen()), state = mutableSettingsState)
  }

  public override suspend fun checkRefresh() {
    // Registers onRefresh under the digital statement function code. The refresh manager decides
    // whether to call it.
    refreshManager.requestRefresh(FunctionCodes.KMH_DIGITAL_STATEMENT, ::onRefresh)
  }

  public override fun onRefresh(showLoader: Boolean) {
    // Reloads with isRefresh set to true, so a toggle the user has already changed is not replaced
    // by the server value.
    loadStatement(isRefresh = true)
  }
}
