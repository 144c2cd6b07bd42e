/*
 * Backs the active account application screen by reading the requested product type from
 * navigation arguments, setting a white toolbar header in initialize, and running two use cases.
 * Each use case publishes states into its own shared flow, which the screen reads through typed
 * getters, and each result's deeplink is copied into imagesState.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.account

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.ApplicationProductTypeModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel
import com.dorvano.finance.gfdob.domain.usecase.ApplicationProductTypeUseCase
import com.dorvano.finance.gfdob.domain.usecase.InterruptedScreenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

@HiltViewModel
class ActiveAccountApplicationViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val interruptedScreenUseCase: InterruptedScreenUseCase,
  val applicationProductTypeUseCase: ApplicationProductTypeUseCase
) : BaseDOBViewModel() {
  /**
   * Built once from the saved state handle, so it holds the navigation arguments this view model
   * was created with.
   */
  val fragmentArgs : ActiveAccountApplicationFragmentArgs =
      ActiveAccountApplicationFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * No replay is configured, so a state emitted before the UI starts collecting is not delivered
   * to it.
   */
  private val interruptedScreenFlow =
      MutableSharedFlow<GFUIState<ProductInterruptedModel>>()
  /**
   * This is the same object as the mutable flow; only the getter's SharedFlow return type stops
   * callers from emitting.
   */
  private val interruptedScreenSharedFlow = interruptedScreenFlow

  private val productTypeFlow = MutableSharedFlow<GFUIState<ApplicationProductTypeModel>>()
  private val productTypeSharedFlow = productTypeFlow


  fun requestProductType() {
    // The use case receives productTypeFlow as its state sink, and the trailing lambda stores the
    // result's deeplink in imagesState.
    applicationProductTypeUseCase.run(ApplicationProductTypeUseCase.Request(),
      productTypeFlow) {
      imagesState.value = it.deeplink
    }
  }

  fun getProductTypeState(): SharedFlow<GFUIState<ApplicationProductTypeModel>> =
    productTypeSharedFlow

  fun requestInterruptedScreen() {
    interruptedScreenUseCase.run(InterruptedScreenUseCase.Request(), interruptedScreenFlow) {
      imagesState.value = it.deeplink
    }
  }

  fun getInterruptedScreenState(): SharedFlow<GFUIState<ProductInterruptedModel>> =
    interruptedScreenSharedFlow

  fun getDobProductType(): DOBProductType {
    // The string argument is mapped through fromName on every call, with nothing cached.
    return DOBProductType.fromName(fragmentArgs.requestedProductType)
  }

  override fun initialize() {
    headerState.value = DOBHeaderModel(
      toolbar = ToolbarState(null, ToolbarColor.WHITE, false, false)
    )
  }


}
