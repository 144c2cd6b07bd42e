/*
 * Keeps the detail screen's info data, detail model and selected tab in Compose snapshot state.
 * Composables that read these values through the getters recompose whenever a setter replaces
 * them.
 */
package com.dorvano.finance.gfkmh.ui.detail

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailModel

/**
 * Marked stable so Compose can skip recomposing readers when the instance itself is unchanged.
 */
@Stable
class KmhDetailUiState {
  private val infoData = mutableStateOf<GenericInfoModelViewData?>(null)
  private val detailModel = mutableStateOf<KmhDetailModel?>(null)
  /**
   * The tab starts at 0 until the view model applies the navigation argument.
   */
  private val selectedTab = mutableIntStateOf(0)

  fun getInfoData(): GenericInfoModelViewData? = infoData.value

  fun getDetailModel(): KmhDetailModel? = detailModel.value

  fun getSelectedTab(): Int = selectedTab.intValue

  fun setInfoData(data: GenericInfoModelViewData?) {
    infoData.value = data
  }

  fun setDetailModel(model: KmhDetailModel?) {
    detailModel.value = model
  }

  fun setSelectedTab(newSelectedTab: Int) {
    selectedTab.intValue = newSelectedTab
  }
}
