/*
 * View model for the active loan application screen. It reads the requested product type from
 * navigation arguments kept in the saved state. Two use cases each feed their own shared flow
 * through the base class's run helper, and a successful result also writes its deeplink into the
 * shared images state. The screen starts each request by calling the matching request method and
 * must already be collecting the flow it watches.
 */
package com.dorvano.finance.gfdob.presentation.loan.activeapplication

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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
internal class ActiveLoanApplicationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val interruptedScreenUseCase: InterruptedScreenUseCase,
    private val applicationProductTypeUseCase: ApplicationProductTypeUseCase,
) : BaseDOBViewModel() {

    private val args = ActiveLoanApplicationFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * A getter, so the stored argument name is converted again on every read instead of once.
     */
    val productType get() = DOBProductType.fromName(args.requestedProductType)

    /**
     * Default MutableSharedFlow has no replay, so an emission made before the screen collects is
     * not delivered later.
     */
    private val mutableInterruptedScreenFlow =
        MutableSharedFlow<GFUIState<ProductInterruptedModel>>()
    val interruptedScreenFlow: SharedFlow<GFUIState<ProductInterruptedModel>> = mutableInterruptedScreenFlow

    private val mutableProductTypeFlow =
        MutableSharedFlow<GFUIState<ApplicationProductTypeModel>>()
    val productTypeFlow: SharedFlow<GFUIState<ApplicationProductTypeModel>> = mutableProductTypeFlow

    override fun initialize() {
        // Sets a white toolbar with a null first argument and both flags false.
        headerState.value = DOBHeaderModel(ToolbarState(null, ToolbarColor.WHITE, false, false))
    }

    /**
     * Sends an empty request and routes the resulting UI states into the product-type flow.
     */
    fun requestProductType() {
        run(
            applicationProductTypeUseCase,
            ApplicationProductTypeUseCase.Request(),
            mutableProductTypeFlow,
            onSuccess = {
                imagesState.value = it.deeplink
            }
        )
    }

    /**
     * Works the same way as requestProductType but for the interrupted-screen use case.
     */
    fun requestInterruptedScreen() {
        run(
            interruptedScreenUseCase,
            InterruptedScreenUseCase.Request(),
            mutableInterruptedScreenFlow,
            onSuccess = {
                imagesState.value = it.deeplink
            }
        )
    }
}
