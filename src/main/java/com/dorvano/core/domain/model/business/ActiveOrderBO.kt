/*
 * Carries the state of one active order as an immutable value, combining status, delivery,
 * address, timeline and support details for display or tracking.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO

/**
 * Only orderId, domainType and isTrackable must be passed; every other property defaults to null,
 * so absent data stays null rather than empty.
 */
data class ActiveOrderBO(
    val orderId: String,
    val domainType: Int,
    val status: Int? = null,
    val statusText: String? = null,
    val deliveryDuration: DeliveryDurationBO? = null,
    val addressText: String? = null,
    val isTrackable: Boolean,
    val buttonText: String? = null,
    val etaText: String? = null,
    val etaIconURL: String? = null,
    val liveSupport: LiveSupport? = null,
    val orderStatusIconURL: String? = null,
    val addressNickName: String? = null,
    val addressName: String? = null,
    val progressBarStartIconURL: String? = null,
    val progressBarEndIconURL: String? = null,
    val orderTimeline: OrderTimelineBO? = null,
    val orderStatusInformation: OrderStatusResponse? = null,
    val basketId: String? = null
)
