/*
 * Holds the state of a delivery-time selection sheet and turns its opening and closing into
 * analytics events through two injected use cases. Opening stores the order and basket ids, and
 * closing reuses them, so the close event carries real ids only if an open call came first;
 * otherwise they stay empty strings. Both events run in viewModelScope and are skipped while
 * deliveryTimeOptions is null, so callers must set it before either call.
 */
package com.dorvano.core.slotorder.deliveryTime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryTimeSelectionViewModel @Inject constructor(
    private val slotSelectionBottomSheetClosedUseCase: SlotSelectionBottomSheetClosedSegmentEventUseCase,
    private val slotSelectionBottomSheetOpenedUseCase: SlotSelectionBottomSheetOpenedSegmentEventUseCase,
) : ViewModel() {
    var slotDeliveryTime: SlottedDeliveryTimeDTO? = null
    /**
     * Set from outside; it is the payload for both events, and a null value sends nothing.
     */
    var deliveryTimeOptions: SlottedDeliveryTimeOptionsDTO? = null
    /**
     * Written by sendSlotSelectionBottomSheetOpened and read by
     * sendSlotSelectionBottomSheetClosed, which takes no id parameters of its own.
     */
    var orderId: String = ""
    var basketId: String = ""

    fun sendSlotSelectionBottomSheetClosed(source: String?) {
        viewModelScope.launch {
            deliveryTimeOptions?.let {
                slotSelectionBottomSheetClosedUseCase.getExecutable(
                    SlotSelectionBottomSheetClosedSegmentEventUseCase.Params(
                        deliveryTimeSelectionDialog = it,
                        source = source,
                        orderId = orderId,
                        basketId = basketId,
                    )
                )
            }
        }
    }

    fun sendSlotSelectionBottomSheetOpened(source: String?, orderId: String, basketId: String) {
        this.orderId = orderId
        this.basketId = basketId
        viewModelScope.launch {
            deliveryTimeOptions?.let {
                slotSelectionBottomSheetOpenedUseCase.execute(
                    SlotSelectionBottomSheetOpenedSegmentEventUseCase.Params(
                        deliveryTimeSelectionDialog = it,
                        source = source,
                        orderId = orderId,
                        basketId = basketId,
                    )
                )
            }
        }
    }
}
