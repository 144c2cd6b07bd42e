package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "orderStatusInformation" block of an order: the status component's texts and which of its
 * parts are shown or enabled. Every field may be missing.
 */
@Parcelize
data class OrderStatusResponse(
    val isComponentActive: Boolean? = null,
    val componentTitle: String? = null,
    val changeTimeButtonText: String? = null,
    val deliverySlotInfoText: String? = null,
    val isChangeTimeButtonVisible: Boolean? = null,
    val cancelInfoText: String? = null,
    val cancelInfoIconUrl: String? = null,
    val cancelOrderButtonText: String? = null,
    val isChangeTimeLayoutEnabled: Boolean? = null,
    val isCancelInfoLayoutEnabled: Boolean? = null,
    val isChangeTimeButtonEnabled: Boolean? = null,
    val isCancelOrderEnabled: Boolean? = null,
    val isCancelOrderButtonVisible: Boolean? = null,
    val selectedSlotId: String? = null,
    val slottedDeliveryTime: String? = null
) : Parcelable
