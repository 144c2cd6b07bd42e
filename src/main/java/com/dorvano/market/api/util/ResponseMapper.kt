/*
 * Maps the merged order object and the order detail response into the models for order status and
 * the slotted delivery prompt. toOrderStatusBO copies the optional orderStatusResponse field by
 * field, turning absent flags into false and absent texts into empty strings. The
 * GetOrderDetailResponseModel extensions first read data.order. One passes it to that mapper; the
 * other puts it, together with liveSupport, into a new GetOrderDetailDTO.
 */
package com.dorvano.market.api.util

import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.dto.GetOrderDetailDTO
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptType
import com.dorvano.market.api.model.GetOrderDetailResponseModel

/**
 * A null orderStatusResponse gives an inactive status: every flag false, every text and
 * selectedSlotId empty. orderStatusItems is always empty here.
 */
fun GetirMergeOrderBO.toOrderStatusBO() =
    OrderStatusBO(
        shouldComponentVisible = orderStatusResponse?.isComponentActive == true,
        orderStatusItems = emptyList(),
        componentTitle = orderStatusResponse?.componentTitle.orEmpty(),
        changeTimeButtonTitle = orderStatusResponse?.changeTimeButtonText.orEmpty(),
        changeTimeTitle = orderStatusResponse?.deliverySlotInfoText.orEmpty(),
        isChangeTimeButtonVisible = orderStatusResponse?.isChangeTimeButtonVisible == true,
        infoLayoutMessage = orderStatusResponse?.cancelInfoText.orEmpty(),
        infoLayoutIconUrl = orderStatusResponse?.cancelInfoIconUrl.orEmpty(),
        cancelOrderButtonTitle = orderStatusResponse?.cancelOrderButtonText.orEmpty(),
        isChangeTimeLayoutVisible = orderStatusResponse?.isChangeTimeLayoutEnabled == true,
        isInfoLayoutVisible = orderStatusResponse?.isCancelInfoLayoutEnabled == true,
        isChangeTimeButtonEnabled = orderStatusResponse?.isChangeTimeButtonEnabled == true,
        isCancelOrderEnabled = orderStatusResponse?.isCancelOrderEnabled == true,
        isCancelOrderButtonVisible = orderStatusResponse?.isCancelOrderButtonVisible == true,
        selectedSlotId = orderStatusResponse?.selectedSlotId.orEmpty(),
    )

/**
 * type is always CONFIRMATION. Unlike toOrderStatusBO, a missing confirmationBottomSheet leaves
 * title, description and both button titles null rather than empty.
 */
fun GetirMergeOrderBO.toSlottedDeliveryPromptDTO() =
    SlottedDeliveryPromptDTO(
        type = SlottedDeliveryPromptType.CONFIRMATION,
        title = confirmationBottomSheet?.title,
        description = confirmationBottomSheet?.description,
        positiveButtonTitle = confirmationBottomSheet?.positiveButtonTitle,
        negativeButtonTitle = confirmationBottomSheet?.negativeButtonTitle,
    )

/**
 * Delegates to the GetirMergeOrderBO mapper, so the same rules apply: an order with no
 * orderStatusResponse gives a status with shouldComponentVisible false and every text empty.
 */
fun GetOrderDetailResponseModel.toOrderStatusBO(): OrderStatusBO {
    val getirMergeOrderBO = data.order
    return getirMergeOrderBO.toOrderStatusBO()
}

/**
 * Builds a new GetOrderDetailDTO with its no-argument constructor and assigns only order and
 * liveSupport, so its other fields keep their constructor values.
 */
fun GetOrderDetailResponseModel.toOrderDetailDTO() =
    GetOrderDetailDTO().also {
        it.order = data.order
        it.liveSupport = data.liveSupport
    }
