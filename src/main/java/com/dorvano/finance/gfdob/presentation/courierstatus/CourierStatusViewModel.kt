/*
 * Runs the courier status screen. On creation it calls refreshScreen() and then starts one of two
 * order requests, picked from the delivery type in the navigation arguments. Each request passes
 * its use case, request object and dedicated shared flow to the base class's run, and on success
 * copies the returned deeplink into imagesState. Results are exposed through completeOrderFlow or
 * thirdPartyOrderFlow.
 */
package com.dorvano.finance.gfdob.presentation.courierstatus

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.CompleteOrderModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DeliveryType
import com.dorvano.finance.gfdob.domain.model.ThirdPartyOrderModel
import com.dorvano.finance.gfdob.domain.usecase.CompleteOrderUseCase
import com.dorvano.finance.gfdob.domain.usecase.ThirdPartyOrderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class CourierStatusViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val completeOrderUseCase: CompleteOrderUseCase,
    private val thirdPartyOrderUseCase: ThirdPartyOrderUseCase
) : BaseDOBViewModel() {

    private val courierStatusArgs = CourierStatusFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * MutableSharedFlow() has no replay, so a collector receives only the states emitted after it
     * subscribes. The public SharedFlow below exposes it read-only.
     */
    private val mutableCompleteOrderFlow: MutableSharedFlow<GFUIState<CompleteOrderModel>> = MutableSharedFlow()
    val completeOrderFlow: SharedFlow<GFUIState<CompleteOrderModel>> = mutableCompleteOrderFlow

    private val mutableThirdPartyOrderFlow: MutableSharedFlow<GFUIState<ThirdPartyOrderModel>> = MutableSharedFlow()
    val thirdPartyOrderFlow: SharedFlow<GFUIState<ThirdPartyOrderModel>> = mutableThirdPartyOrderFlow

    /**
     * Kotlin runs property initializers and init blocks from top to bottom, so this block must
     * stay below the argument and flow properties. If it were placed higher, it would start a
     * request while its target flow is still null.
     */
    init {
        refreshScreen()

        // Only one request starts here. A deliveryType that fromName maps to GETIR_HEMEN calls
        // requestCompleteOrder, and every other result goes to requestThirdPartyOrder.
        if (isGetirHemenDelivery()) requestCompleteOrder() else requestThirdPartyOrder()
    }

    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenPlaceOrder()

    override fun initialize() {
        headerState.value = DOBHeaderModel(ToolbarState(null, ToolbarColor.WHITE, false, true))
    }

    //region complete order
    fun requestCompleteOrder() {
        run(completeOrderUseCase, CompleteOrderUseCase.Request(), mutableCompleteOrderFlow, onSuccess = { data ->
            imagesState.value = data.deeplink
        })
    }
    //endregion

    //region third party order
    fun isGetirHemenDelivery(): Boolean {
        // The raw deliveryType string matters only through how DeliveryType.fromName maps it.
        return DeliveryType.fromName(courierStatusArgs.deliveryType) == DeliveryType.GETIR_HEMEN
    }

    fun requestThirdPartyOrder() {
        run(thirdPartyOrderUseCase, ThirdPartyOrderUseCase.Request(), mutableThirdPartyOrderFlow, onSuccess = { data ->
            imagesState.value = data.deeplink
        })
    }
    //endregion
}
