/*
 * Loads a model when the screen opens and keeps the state the view reads. loadData hands the use
 * case and uiState to the base class's run helper, and a successful result fills textFlow with the
 * title and modelFlow with the model. User edits then replace single fields on copies of that
 * model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvInitUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MtvInitViewModel @Inject constructor(
  stateHandle: SavedStateHandle,
  private val useCase: MtvInitUseCase,
) : GFBaseViewModel() {
  private val args = MtvInitFragmentArgs.fromSavedStateHandle(stateHandle)

  private val textState = MutableStateFlow(String.emptyString)
  private val uiState = MutableStateFlow<GFUIState<MtvInitModel?>>(GFUIState.EMPTY)
  /**
   * Starts from a default model so modelFlow has a value before loading ends; a later successful
   * load replaces the whole value, including earlier edits.
   */
  private val modelState = MutableStateFlow(MtvInitModel())

  val initialArgs = args

  val textFlow: StateFlow<String> = textState.asStateFlow()
  val uiStateFlow: StateFlow<GFUIState<MtvInitModel?>> = uiState.asStateFlow()
  val modelFlow: StateFlow<MtvInitModel> = modelState.asStateFlow()

  init {
    loadData()
  }

  private fun MtvInitModel.applyData() {
    // A null title shows as an empty string.
    textState.value = this.screenTitle.orEmpty()
    modelState.value = this
  }

  fun loadData() {
    run(useCase = useCase, params = MtvInitUseCase.Params(), state = uiState,
        onSuccess = { it?.applyData() })
  }

  fun updateCodes(cityCodeText: String, charCodeText: String, numCodeText: String) {
    // update retries the copy if another write interleaves, so no concurrent edit is lost;
    // untouched fields keep their values.
    modelState.update { lastState ->
      lastState.copy(
          cityCodeText = cityCodeText,
          charCodeText = charCodeText,
          numCodeText = numCodeText,
      )
    }
  }

  fun updateInputValue(value: String) {
    modelState.update { lastState ->
      lastState.copy(selectedYear = value)
    }
  }
}
