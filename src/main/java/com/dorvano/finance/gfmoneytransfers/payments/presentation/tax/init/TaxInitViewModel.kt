/*
 * ViewModel for a tax form screen: on creation it loads the model for the tax id taken from the
 * navigation arguments and exposes three read-only flows, one each for load state, screen title
 * and form model. loadData hands the use case and the _state flow to the base class run; on
 * success, applyModel publishes the title and the model. updateComponentValue then edits one
 * component of the current model at a time and publishes the changed model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxInitUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
@HiltViewModel
public class TaxInitViewModel @Inject constructor(
  stateHandle: SavedStateHandle,
  private val taxInitUseCase: TaxInitUseCase,
) : GFBaseViewModel() {
  private val args = TaxInitFragmentArgs.fromSavedStateHandle(stateHandle)

  /**
   * Holds the screen title; only applyModel writes it, and it stays empty until a load succeeds.
   */
  private val _textStateFlow = MutableStateFlow(String.emptyString)

  private val _state = MutableStateFlow<GFUIState<TaxInitModel>>(GFUIState.EMPTY)

  private val _modelState = MutableStateFlow(TaxInitModel())

  val initialArgs = args

  val textFlow: StateFlow<String> = _textStateFlow.asStateFlow()

  val uiStateFlow: StateFlow<GFUIState<TaxInitModel>> = _state.asStateFlow()

  val modelFlow: StateFlow<TaxInitModel> = _modelState.asStateFlow()

  init {
    // Loading starts as soon as the ViewModel is built, so the tax id must already be in the
    // SavedStateHandle.
    loadData()
  }

  fun loadData() {
    run(useCase = taxInitUseCase, params = TaxInitUseCase.Params(args.taxId), state = _state, onSuccess= {
      applyModel(it)
    })
  }

  // Replaces the matching component with a copy that carries the new value.
  fun updateComponentValue(item: TaxInitComponentModel, value: String) {
    // Works on a copy of the current components, so the stored model changes only through the
    // update at the end.
    val mutableList = _modelState.value.getComponentsValue()?.toMutableList()
    // Components are matched by parameter name, and only the first match is replaced.
    mutableList?.firstOrNull { it.getParameterNameValue() == item.getParameterNameValue() }
      ?.let { match ->
        val index = mutableList.indexOf(match)
        // Removing at the found index and adding back at the same index keeps the component's
        // position in the list.
        mutableList.removeAt(index)
      val selectionConfig = match.getSelectionConfigValue()
      val textConfig = match.getTextConfigValue()
      val dropdownConfig = match.getDropdownConfigValue()

        // Only one branch runs: selection is checked first, then text, then dropdown.
        when {
          selectionConfig != null -> {
            // Selection options are matched by key, and an unknown key makes selectedValue null.
            val selected = selectionConfig.values?.firstOrNull { it.key == value }
            mutableList.add(
              index,
              match.copy(
                selectionConfig = selectionConfig.copy(
                  selectedValue = selected
                )
              )
            )
          }

          textConfig != null -> {
            mutableList.add(
              index,
              match.copy(
                textConfig = textConfig.copy(
                  text = value
                )
              )
            )
          }

          dropdownConfig != null -> {
            // Nested dropdown values are flattened so a value at any depth can be selected by id.
            val selected = dropdownConfig.flattenValues().firstOrNull { it.id == value }
            mutableList.add(
              index,
              match.copy(
                dropdownConfig = dropdownConfig.copy(
                  selectedValue = selected
                )
              )
            )
          }
        }
      }
    // Copying the current model changes only its components and leaves the title flow unchanged.
    _modelState.update {
      it.copy(
        components = mutableList
      )
    }
  }

  private fun applyModel(model: TaxInitModel) {
    // A model without a screen title shows an empty title.
    _textStateFlow.value = model.getScreenTitleValue() ?: ""
    _modelState.value = model
  }

}
