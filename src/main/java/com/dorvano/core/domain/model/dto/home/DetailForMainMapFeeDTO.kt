/*
 * Holds nullable fee texts, an info button image and a badge; the info button flag defaults to
 * false.
 */
package com.dorvano.core.domain.model.dto.home

import com.dorvano.core.domain.model.business.DeliverySubscriptionBadgeBO

data class DetailForMainMapFeeDTO (
    val amountText: String?,
    val title: String?,
    val infoButtonImageUrl: String?,
    val isInfoButtonEnabled: Boolean = false,
    val deliverySubscriptionBadgeBO: DeliverySubscriptionBadgeBO?
)
