package com.dorvano.market.api.util

import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.dto.GetOrderDetailDTO
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptType
import com.dorvano.market.api.model.GetOrderDetailResponseModel

/**
 * A null orderStatusResponse gives an inactive status: every flag false, every text and
 * selectedSlotId empty. statusInfoList is always empty here.
 */
fun GetirMergeOrderBO.toOrderStatusBO() =
    OrderStatusBO(
        isComponentActive = orderStatusResponse?.isComponentActive == true,
        statusInfoList = emptyList(),
        componentTitle = orderStatusResponse?.componentTitle.orEmpty(),
        changeTimeButtonText = orderStatusResponse?.changeTimeButtonText.orEmpty(),
        deliverySlotInfoText = orderStatusResponse?.deliverySlotInfoText.orEmpty(),
        isChangeTimeButtonVisible = orderStatusResponse?.isChangeTimeButtonVisible == true,
        cancelInfoText = orderStatusResponse?.cancelInfoText.orEmpty(),
        cancelInfoIconUrl = orderStatusResponse?.cancelInfoIconUrl.orEmpty(),
        cancelOrderButtonText = orderStatusResponse?.cancelOrderButtonText.orEmpty(),
        isChangeTimeLayoutEnabled = orderStatusResponse?.isChangeTimeLayoutEnabled == true,
        isCancelInfoLayoutEnabled = orderStatusResponse?.isCancelInfoLayoutEnabled == true,
        isChangeTimeButtonEnabled = orderStatusResponse?.isChangeTimeButtonEnabled == true,
        isCancelOrderButtonEnabled = orderStatusResponse?.isCancelOrderEnabled == true,
        isCancelOrderButtonVisible = orderStatusResponse?.isCancelOrderButtonVisible == true,
        selectedSlotId = orderStatusResponse?.selectedSlotId.orEmpty(),
    )

/**
 * type is always CONFIRMATION. Unlike toOrderStatusBO, a missing confirmationBottomSheet leaves
 * title, message and both button texts null rather than empty.
 */
fun GetirMergeOrderBO.toSlottedDeliveryPromptDTO() =
    SlottedDeliveryPromptDTO(
        type = SlottedDeliveryPromptType.CONFIRMATION,
        title = confirmationBottomSheet?.title,
        message = confirmationBottomSheet?.description,
        positiveButton = confirmationBottomSheet?.positiveButtonTitle,
        negativeButton = confirmationBottomSheet?.negativeButtonTitle,
    )

fun GetOrderDetailResponseModel.toOrderStatusBO(): OrderStatusBO {
    val getirMergeOrderBO = data.order
    return getirMergeOrderBO.toOrderStatusBO()
}

/**
 * Only order and liveSupport are copied. Every other field keeps the value a fresh
 * GetOrderDetailDTO starts with.
 */
fun GetOrderDetailResponseModel.toOrderDetailDTO() =
    GetOrderDetailDTO().also {
        it.order = data.order
        it.liveSupport = data.liveSupport
    }
