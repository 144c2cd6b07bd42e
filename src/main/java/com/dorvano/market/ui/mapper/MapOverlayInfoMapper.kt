package com.dorvano.market.ui.mapper

import com.dorvano.common.feature.roundedbanner.map.MapOverlayInfo
import com.dorvano.common.feature.roundedbanner.map.SubscriberBadge
import com.dorvano.core.domain.model.business.MapOverlayBO
import javax.inject.Inject

class MapOverlayInfoMapper @Inject constructor() {

    /**
     * A null overlay gives a null result, not an empty overlay.
     */
    fun toMapOverlayInfo(mapOverlay: MapOverlayBO?, onClick: (() -> Unit)?): MapOverlayInfo? {
        if (mapOverlay == null)
            return null

        // Any nonzero errorCode sets showError. The click lambda is always non-null and does
        // nothing when onClick is null.
        return MapOverlayInfo(
            minBasketText = mapOverlay.minBasketTitle,
            minBasketValue = mapOverlay.minBasketAmount,
            deliveryText = mapOverlay.deliveryFeeTitle,
            deliveryValue = mapOverlay.deliveryFeeAmount,
            iconUrl = mapOverlay.infoButtonImageUrl,
            showTicker = mapOverlay.isShowInfoIcon,
            showError = mapOverlay.errorCode != 0,
            badge = mapOverlay.deliverySubscriptionBadge?.let {
                // A badge is made whenever the badge object exists, even if its URL is null.
                SubscriberBadge(badgeUrl = it.badgeURL.orEmpty())
            },
            onClick = { onClick?.invoke() }
        )
    }
}
