/*
 * Loads a detail model and an info model through two use cases as soon as the view model is
 * created, using the account number and tab index from the navigation arguments. Each call goes
 * through the base run helper with its own state flow, and its success callback copies the result
 * into KmhDetailUiState. selectResult rebuilds the stored tab list so one tab reflects a new
 * dropdown choice.
 */
package com.dorvano.finance.gfkmh.ui.detail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailResultModel
import com.dorvano.finance.gfkmh.domain.usecase.detail.KmhDetailCommunicationUseCase
import com.dorvano.finance.gfkmh.domain.usecase.detail.KmhDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KmhDetailViewModel @Inject constructor(
  private val kmhDetailUseCase: KmhDetailUseCase,
  private val kmhDetailCommunicationUseCase: KmhDetailCommunicationUseCase,
  savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {
  private val args = KmhDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
  private val _detailState = MutableStateFlow<GFUIState<KmhDetailModel>>(GFUIState.EMPTY)
  private val _infoState = MutableStateFlow<GFUIState<GenericInfoModelViewData>>(GFUIState.EMPTY)

  val infoFlow = _infoState.asStateFlow()
  val detailFlow = _detailState.asStateFlow()
  val selectedIndex: Int get() = _selectedIndex
  val uiState: KmhDetailUiState = KmhDetailUiState()

  /**
   * Set only from the arguments; setSelectedIndex writes to uiState and leaves this value as it
   * is.
   */
  private var _selectedIndex = args.tabIndex

  /**
   * The detail request shows the loader and is started before the info request.
   */
  init {
    loadDetail()
    loadInfo()
  }

  private fun loadDetail() {
    run(
      useCase = kmhDetailUseCase,
      params = KmhDetailUseCase.Params(args.relatedAccountNumber),
      state = _detailState,
      showLoader = true,
      onSuccess = ::onDetailLoaded
    )
  }

  fun loadInfo() {
    run(
      useCase = kmhDetailCommunicationUseCase,
      params = Unit,
      state = _infoState,
      onSuccess = ::onInfoLoaded
    )
  }

  fun updateInfoData(model: GenericInfoModelViewData) {
    uiState.setInfoData(model)
  }

  fun updateDetail(detail: KmhDetailModel) {
    uiState.setDetailModel(detail)
  }

  fun selectResult(selectedModel: KeyValueModel, resultModel: KmhDetailResultModel) {
    // Does nothing until a detail model has been stored by updateDetail.
    uiState.getDetailModel()?.let { detailModel ->
      val selectedIndex = detailModel.tabList?.indexOf(resultModel) ?: 0

      // Only the tab holding the given result gets the new dropdown selection
      val updatedTabList = detailModel.tabList?.mapIndexed { index, kmhDetailResultModel ->
        if (index == selectedIndex) {
          // The chosen item becomes selected and every other item is cleared, so at most one key
          // stays marked.
          val resultItem = kmhDetailResultModel.resultItem?.map {
            it.copy(isSelected = it.dropdownKey == selectedModel.key)
          }
          kmhDetailResultModel.copy(selectedDropdownItem = selectedModel, resultItem = resultItem)
        } else kmhDetailResultModel
      }
      uiState.setDetailModel(detailModel.copy(tabList = updatedTabList))
    }
  }

  private fun onInfoLoaded(data: GenericInfoModelViewData) {
    updateInfoData(data)
  }

  private fun onDetailLoaded(detail: KmhDetailModel) {
    updateDetail(detail)
    // Applies the tab index from the arguments again once the detail data is available.
    setSelectedIndex(args.tabIndex)
  }

  fun setSelectedIndex(newIndex: Int) {
    uiState.setSelectedTab(newIndex)
  }
}
