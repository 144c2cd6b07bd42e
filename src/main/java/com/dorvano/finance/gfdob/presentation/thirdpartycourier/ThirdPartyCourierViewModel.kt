/*
 * Builds the state for the third-party courier step. It reads navigation arguments from the saved
 * state handle and sets a header whose white toolbar shows only a close button.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ThirdPartyCourierViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseDOBViewModel() {

  private val fragmentArgs: ThirdPartyCourierFragmentArgs =
      ThirdPartyCourierFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Each getter rereads the parsed arguments and may return null. title returns deliveryArea,
   * showAsRoot returns processPhase, and deliveryType returns addressId.
   */
  val title: String?
    get() = fragmentArgs.deliveryArea
  val showAsRoot: String?
    get() = fragmentArgs.processPhase
  val deliveryType: String?
    get() = fragmentArgs.addressId

  override fun initialize() {
    headerState.value = DOBHeaderModel(
      toolbar = ToolbarState(
        title = null,
        colorToolbar = ToolbarColor.WHITE,
        backVisible = false,
        closeVisible = true
      )
    )
  }
}
