/*
 * Fetches the BNPL settings for the account number taken from navigation arguments as soon as the
 * view model is created. The result goes to a settings flow and into a shared UI-state object.
 * Switch changes edit that object locally and, for automatic limit increase only, send an update
 * whose outcome goes to a separate success flow.
 */
package com.dorvano.finance.gfbnpl.ui.settings

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.model.enums.BNPLSettingType
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsConstantsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BNPLSettingsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val constantsUseCase: BNPLSettingsConstantsUseCase,
  private val updateUseCase: BNPLSettingsUpdateUseCase,
) : GFBaseViewModel() {

  private val _constantsState = MutableStateFlow<GFUIState<BNPLSettingsModel>>(GFUIState.EMPTY)
  private val constantsState = _constantsState.asStateFlow()

  private val _successState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
  private val successState = _successState.asStateFlow()

  private val args = BNPLSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val uiState = BNPLSettingsUIState()
  /**
   * Remembered across calls, so a call without a type or state reuses or toggles the previous
   * values.
   */
  private var switchState = false
  private var type: BNPLSettingType? = null

  init {
    loadConstants()
  }

  fun getSettingsState(): StateFlow<GFUIState<BNPLSettingsModel>> {
    return constantsState
  }

  fun getSuccessState(): StateFlow<GFUIState<SuccessModel>> {
    return successState
  }

  fun getUiState(): BNPLSettingsUIState = uiState

  /**
   * The local switch is always updated first, even when no request follows; with a null type the
   * last remembered type is edited, but nothing is sent.
   */
  fun postBNPLSettingUpdate(type: BNPLSettingType? = null, state: Boolean? = null) {
    updateSwitchState(type, state)

    // Only AUTOMATIC_LIMIT_INCREASE builds request parameters; every other type, including null,
    // yields null and skips the network call.
    val params: BNPLSettingsUpdateUseCase.Params? = when (type) {
      BNPLSettingType.AUTOMATIC_LIMIT_INCREASE -> {
        BNPLSettingsUpdateUseCase.Params(
          accountNumber = args.accountNumber,
          automaticLimitRaise = state,
        )
      }

      else -> null
    }
    if (params != null) {
      run(updateUseCase, params, _successState)
    }
  }

  private fun loadConstants() {
    run(
      constantsUseCase,
      BNPLSettingsConstantsUseCase.Params(args.accountNumber),
      _constantsState,
      true,
      false,
      false,
      onSuccess = { model: BNPLSettingsModel -> updateSettingsModel(model) },
    )
  }

  private fun updateSettingsModel(model: BNPLSettingsModel) {
    // Replaces the whole UI-state model, including any earlier local switch edits.
    uiState.state = model
  }

  private fun updateSwitchState(type: BNPLSettingType? = null, state: Boolean? = null) {
    // Without an explicit state the switch is toggled.
    state?.let {
      this.switchState = it
    } ?: { this.switchState = !this.switchState }.invoke()

    type?.let {
      this.type = it
    }

    // Rebuilds the category lists so only items whose type matches the remembered type get the new
    // value; for example, type AUTOMATIC_LIMIT_INCREASE with switchState true enables just those
    // items. If settings have not loaded yet, the state stays null.
    uiState.state =
      uiState.state?.copy(settingCategoryList = uiState.state?.settingCategoryList?.map { category ->
        category.copy(settingList = category.settingList?.map { item ->
          if (item.settingType == this.type) {
            item.copy(isEnabled = switchState)
          } else {
            item
          }
        })
      })
  }
}
