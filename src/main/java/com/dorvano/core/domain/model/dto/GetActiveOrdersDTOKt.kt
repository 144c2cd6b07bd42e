/*
 * Converts an active-orders response into a list of view models, one per order in the same order,
 * stamping each with the caller's service identifier, basket icon and route value.
 */
@file:JvmName("GetActiveOrdersDTOKt")

package com.dorvano.core.domain.model.dto

import com.dorvano.common.service.activeorders.ActiveMergeOrderViewModel
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.RouteOtherDomain

/**
 * A null live-support flag becomes false, and the ETA text doubles as the slotted delivery time,
 * or empty text when absent; isLastItem is always false here.
 */
fun GetActiveOrdersDTO.mapToActiveMergeOrderViewModel(
    currentActiveService: Int,
    basketIconURL: String,
    isRouteOtherDomain: RouteOtherDomain?,
    willShowLatePopup: Boolean,
): java.util.ArrayList<ActiveMergeOrderViewModel> {
    val result: java.util.ArrayList<ActiveMergeOrderViewModel> = java.util.ArrayList()
    // Kept as a local copy so the loop can switch it off partway through.
    var willShowLate = willShowLatePopup

    activeOrders.forEach { orderDTO ->
        result.add(
            ActiveMergeOrderViewModel(
                id = orderDTO.id,
                serviceIdentifier = currentActiveService,
                iconUrl = basketIconURL,
                addressText = orderDTO.addressText,
                statusText = orderDTO.statusText,
                status = orderDTO.status,
                buttonText = orderDTO.buttonText,
                isTrackable = orderDTO.isTrackable,
                etaText = orderDTO.etaText,
                etaIconURL = orderDTO.etaIconURL,
                liveSupportEnable = orderDTO.liveSupportEnabled ?: false,
                addressNickName = orderDTO.addressNickName,
                addressName = orderDTO.addressName,
                progressBarStartIconURL = orderDTO.progressBarStartIconURL,
                progressBarEndIconURL = orderDTO.progressBarEndIconURL,
                orderTimeline = orderDTO.orderTimeline,
                slottedDeliveryTime = orderDTO.etaText ?: "",
                basketId = orderDTO.basketId,
                isLastItem = false,
                routeOtherDomain = isRouteOtherDomain,
                latePopupIconUrl = orderDTO.latePopupIconUrl,
                latePopupText = orderDTO.latePopupText,
                willShowLatePopup = willShowLate
            )
        )

        // Only the first order that carries late popup content shows the popup
        if (orderDTO.latePopupIconUrl != null && orderDTO.latePopupText != null) {
            // Example: with the flag true and popup content on the second of three orders, the
            // first two get true and the third false.
            willShowLate = false
        }
    }

    return result
}
