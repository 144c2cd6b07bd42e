/*
 * Pairs an optional badge image URL with an optional deeplink action, and both default to null.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

data class DeliverySubscriptionBadgeBO(
    val badgeURL: String? = null,
    val action: DeeplinkActionBO? = null
)
