/*
 * Converts a map overlay business object into MapOverlayInfo for display. The title, amount and
 * icon fields pass through unchanged, and a null input returns null.
 */
package com.dorvano.market.ui.mapper

import com.dorvano.common.feature.roundedbanner.map.MapOverlayInfo
import com.dorvano.common.feature.roundedbanner.map.SubscriberBadge
import com.dorvano.core.domain.model.business.MapOverlayBO
import javax.inject.Inject

class MapOverlayInfoMapper @Inject constructor() {

    fun toMapOverlayInfo(mapOverlay: MapOverlayBO?, onClick: (() -> Unit)?): MapOverlayInfo? {
        if (mapOverlay == null)
            return null

        // Any nonzero errorCode sets isShowError. The click lambda is always non-null and does
        // nothing when onClick is null.
        return MapOverlayInfo(
            minBasketTitle = mapOverlay.minBasketTitle,
            minBasketAmount = mapOverlay.minBasketAmount,
            deliveryFeeTitle = mapOverlay.deliveryFeeTitle,
            deliveryFeeAmount = mapOverlay.deliveryFeeAmount,
            infoButtonImageUrl = mapOverlay.infoButtonImageUrl,
            isShowInfoIcon = mapOverlay.isShowInfoIcon,
            isShowError = mapOverlay.errorCode != 0,
            subscriberBadge = mapOverlay.deliverySubscriptionBadge?.let {
                // A badge whose badgeURL is null still yields a SubscriberBadge, with an empty
                // image URL. Only a missing badge object leaves subscriberBadge null.
                SubscriberBadge(imageURL = it.badgeURL.orEmpty())
            },
            onClick = { onClick?.invoke() }
        )
    }
}
