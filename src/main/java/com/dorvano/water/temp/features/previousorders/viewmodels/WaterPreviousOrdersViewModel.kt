package com.dorvano.water.temp.features.previousorders.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderEvent
import com.dorvano.water.temp.domain.usecases.WaterPreviousOrderListUseCase
import com.dorvano.water.temp.domain.usecases.WaterRepeatLastOrderUseCase
import com.dorvano.water.temp.features.previousorders.events.WaterPreviousOrdersEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads the previous orders page by page and repeats an order on request.
 */
@HiltViewModel
class WaterPreviousOrdersViewModel @Inject constructor(
    private val listUseCase: WaterPreviousOrderListUseCase,
    private val repeatLastOrderUseCase: WaterRepeatLastOrderUseCase
) : BaseWaterViewModel() {

    private val mutableEventFlow =
        MutableStateFlow<WaterPreviousOrdersEvent>(WaterPreviousOrdersEvent.Default)
    val eventFlow: StateFlow<WaterPreviousOrdersEvent> = mutableEventFlow

    /**
     * Null means no repeat request has been made yet; RepeatLastOrderCollector writes into it.
     */
    val mutableRepeatLastOrderEvent = MutableStateFlow<WaterRepeatLastOrderEvent?>(null)
    val repeatEventFlow: StateFlow<WaterRepeatLastOrderEvent?> = mutableRepeatLastOrderEvent

    fun fetchPreviousOrders(offset: Int) {
        viewModelScope.launch {
            mutableEventFlow.value = WaterPreviousOrdersEvent.Loading
            when (val resource = listUseCase.execute(WaterPreviousOrderListUseCase.Param(offset))) {
                is Resource.Success ->
                    mutableEventFlow.value = WaterPreviousOrdersEvent.Success(resource.value.orderItem)
                is Resource.Failure ->
                    mutableEventFlow.value = WaterPreviousOrdersEvent.Failure(resource.exception)
            }
        }
    }

    // Nothing in the files shows more work for these two steps of the screen.
    fun loadInitialState() {
    }

    fun onOrderSelected() {
    }

    fun isLoading(): Boolean = mutableEventFlow.value is WaterPreviousOrdersEvent.Loading

    /**
     * The empty view is shown only when nothing is shown yet and the page is empty; a non-empty
     * page is appended.
     */
    fun resolveSuccessState(itemCount: Int, isPageEmpty: Boolean): PreviousOrderSuccessState {
        return when {
            itemCount == 0 && isPageEmpty -> PreviousOrderSuccessState.EMPTY_LIST
            !isPageEmpty -> PreviousOrderSuccessState.FILLED_LIST_WITH_NEW_ITEMS
            else -> PreviousOrderSuccessState.OTHER_STATES
        }
    }

    fun repeatLastOrder(orderId: String, shouldConfirmOrder: Boolean) {
        viewModelScope.launch {
            val addressId = addressRepository.getDestinationAddress()?.id
            val request = WaterRepeatLastOrderRequest(addressId, shouldConfirmOrder, orderId)
            val param = WaterRepeatLastOrderUseCase.Param(
                request,
                HumanizedNames.NAME_WATER_PREVIOUS_ORDERS_LIST.value
            )
            repeatLastOrderUseCase.execute(param)
                .collect(RepeatLastOrderCollector<WaterRepeatLastOrderEvent>(this@WaterPreviousOrdersViewModel))
        }
    }

    enum class PreviousOrderSuccessState {
        EMPTY_LIST,
        FILLED_LIST_WITH_NEW_ITEMS,
        OTHER_STATES
    }
}
