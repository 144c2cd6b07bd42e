/*
 * Callback contract for slot and reorder actions on an active order, each keyed by an order id or
 * a slot request. The two fetching methods return nothing and hand their results to an onResult
 * lambda instead.
 */
package com.dorvano.core.feature.activeOrders

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.feature.ordersuccess.model.business.SlotRequest
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO

interface ActiveOrdersSlotButtonListener {
    fun requestSlotChange(
        orderId: String,
        slottedDeliveryTimeDTO: SlottedDeliveryTimeDTO,
        onResult: (promptData: SlottedDeliveryPromptDTO?, prompt: PromptModel?, genericError: Int) -> Unit
    )

    fun onSlotCancel(orderId: String)

    fun onSlotConfirm(orderId: String)

    fun onReorderClick(orderId: String)

    /**
     * Besides the options, onResult supplies the selection source, preparation time, order id, a
     * prompt and an error code.
     */
    fun fetchSlotOptions(
        slotRequest: SlotRequest,
        onResult: (
            response: SlottedDeliveryTimeOptionsDTO?,
            selectionSource: String,
            preparationTime: String,
            orderId: String,
            prompt: PromptModel?,
            errorCode: Int,
        ) -> Unit,
    )
}
