/*
 * Reports the opening and closing of a slot-selection bottom sheet by passing the held delivery
 * time options, the main-page source and the order and basket ids to two event use cases. Each
 * report runs in its own coroutine in viewModelScope. Callers must assign deliveryTimeOptions
 * first; otherwise nothing is sent. The ids stored when the sheet opens are reused when it closes.
 */
package com.dorvano.market.feature.home

import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.slotorder.deliveryTime.SlotSelectionBottomSheetClosedSegmentEventUseCase
import com.dorvano.core.slotorder.deliveryTime.SlotSelectionBottomSheetOpenedSegmentEventUseCase
import com.dorvano.core.slotorder.deliveryTime.SlotSource
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DeliveryTimeInfoViewModel @Inject constructor(
    private val closedSegmentEventUseCase: SlotSelectionBottomSheetClosedSegmentEventUseCase,
    private val openedSegmentEventUseCase: SlotSelectionBottomSheetOpenedSegmentEventUseCase,
    private val marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Stays null until a caller assigns it, and while it is null both send methods launch a
     * coroutine that does nothing.
     */
    var deliveryTimeOptions: SlottedDeliveryTimeOptionsDTO? = null
    /**
     * Empty until the open method stores an id; the close event sends whatever was stored last.
     */
    var orderId: String = ""
    var basketId: String = ""

    fun getDependencies(): MarketDependencyProvider = marketDependencyProvider

    fun sendSlotSelectionBottomSheetClosed() {
        viewModelScope.launch {
            // The options are read when the coroutine runs, not when the method is called.
            deliveryTimeOptions?.let {
                closedSegmentEventUseCase.execute(
                    SlotSelectionBottomSheetClosedSegmentEventUseCase.Params(
                        deliveryTimeSelectionDialog = it,
                        source = SlotSource.MainPage.value,
                        orderId = orderId,
                        basketId = basketId,
                    )
                )
            }
        }
    }

    fun sendSlotSelectionBottomSheetOpened(
        orderId: String,
        basketId: String,
    ) {
        // Stored before launching, so a later close event carries the same ids as this open event.
        this.orderId = orderId
        this.basketId = basketId
        viewModelScope.launch {
            deliveryTimeOptions?.let {
                openedSegmentEventUseCase.execute(
                    SlotSelectionBottomSheetOpenedSegmentEventUseCase.Params(
                        deliveryTimeSelectionDialog = it,
                        source = SlotSource.MainPage.value,
                        orderId = orderId,
                        basketId = basketId,
                    )
                )
            }
        }
    }
}
