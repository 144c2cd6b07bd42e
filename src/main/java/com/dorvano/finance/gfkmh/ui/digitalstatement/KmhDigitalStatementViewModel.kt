/*
 * Runs an account's digital statement screen. It loads the statement settings when created, keeps
 * the user's chosen email and toggle in uiState, and sends them to either a confirmation or a
 * settings-update use case. Each of the three use cases goes through the base run call with its
 * own state flow, which the screen reads through a read-only StateFlow. Refreshes reload the
 * statement but keep the toggle the user set.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.DigitalStatementEmailModel
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.KmhDigitalStatementModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.usecase.digitalstatement.KmhDigitalStatementConfirmationUseCase
import com.dorvano.finance.gfkmh.domain.usecase.digitalstatement.KmhDigitalStatementConstantsUseCase
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
@StabilityInferred(parameters = 0)
class KmhDigitalStatementViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val kmhDigitalStatementConstantsUseCase: KmhDigitalStatementConstantsUseCase,
  private val kmhDigitalStatementConfirmationUseCase: KmhDigitalStatementConfirmationUseCase,
  private val kmhSettingsUpdateUseCase: KmhSettingsUpdateUseCase,
  private val refreshManager: AutoRefreshManager,
) : GFBaseViewModel(), RefreshableViewModel {

  /**
   * Read once from the navigation arguments; both submit calls send this account number.
   */
  private val fragmentArgs: KmhDigitalStatementFragmentArgs =
      KmhDigitalStatementFragmentArgs.fromSavedStateHandle(savedStateHandle)
  private val mutableStatementState =
      MutableStateFlow<GFUIState<KmhDigitalStatementModel>>(GFUIState.EMPTY)
  val statementState: StateFlow<GFUIState<KmhDigitalStatementModel>> =
      mutableStatementState.asStateFlow()
  private val mutableConfirmationState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
  val confirmationState: StateFlow<GFUIState<SuccessModel>> = mutableConfirmationState.asStateFlow()
  private val mutableSettingsState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
  val settingsState: StateFlow<GFUIState<SuccessModel>> = mutableSettingsState.asStateFlow()
  /**
   * Holds the selected email and toggle; submits read it when building their params, so they send
   * the latest user choices.
   */
  val uiState = KmhDigitalStatementUiState()

  init {
    // Loading starts as soon as the ViewModel is created, before any user action.
    loadStatement()
  }

  private fun loadStatement(isRefresh: Boolean = false) {
    // On success, the first email whose isSelected is true becomes the selection, with a null flag
    // counted as false; if none is flagged, the earlier selection stays.
    run(
      useCase = kmhDigitalStatementConstantsUseCase,
      params = Unit,
      state = mutableStatementState,
      onSuccess = { model ->
        model.emailList?.firstOrNull { it.isSelected.orFalse() }?.let(::selectEmail)
        // A refresh keeps the toggle state the user may have changed
        if (!isRefresh) {
          model.digitalStatementRow?.toggleState?.let(uiState::setToggleOpen)
        }
      }
    )
  }

  /**
   * The email is null when none has been selected.
   */
  fun submitConfirmation() {
    run(
      useCase = kmhDigitalStatementConfirmationUseCase,
      params = KmhDigitalStatementConfirmationUseCase.Params(
        fragmentArgs.accountNumber,
        uiState.getSelectedEmail()?.email,
        uiState.isToggleOpen()
      ),
      state = mutableConfirmationState,
    )
  }

  /**
   * Only the toggle is sent; the other fields are passed as null.
   */
  private fun submitSettingsUpdate() {
    run(
      useCase = kmhSettingsUpdateUseCase,
      params = KmhSettingsUpdateUseCase.Params(
        fragmentArgs.accountNumber,
        null,
        uiState.isToggleOpen(),
        null,
        null
      ),
      state = mutableSettingsState,
    )
  }

  /**
   * Unlike setToggleOpenState, this flip never triggers a settings update.
   */
  fun toggleOpenState() {
    uiState.setToggleOpen(!uiState.isToggleOpen())
  }

  fun selectEmail(newSelection: DigitalStatementEmailModel) {
    uiState.setSelectedEmail(newSelection)
  }

  /**
   * Only turning the toggle off saves at once. For example, false sets the toggle and then calls
   * submitSettingsUpdate, while true only changes local state until submitConfirmation sends it.
   */
  fun setToggleOpenState(toggleOpenState: Boolean) {
    uiState.setToggleOpen(toggleOpenState)
    if (!toggleOpenState) {
      submitSettingsUpdate()
    }
  }

  override suspend fun checkRefresh() {
    // onRefresh runs only if refreshManager invokes this block for this function code.
    refreshManager.requestRefresh(FunctionCodes.KMH_DIGITAL_STATEMENT) {
      onRefresh()
    }
  }

  /**
   * showLoader is ignored; every refresh reloads with isRefresh true, so the server's toggle value
   * is not applied.
   */
  override fun onRefresh(showLoader: Boolean) {
    loadStatement(isRefresh = true)
  }
}
