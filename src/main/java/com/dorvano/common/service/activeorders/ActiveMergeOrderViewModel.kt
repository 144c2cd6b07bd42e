/*
 * Holds the display state of one active order: text, icon URLs, a status code, ETA, timeline and
 * routing data, and late-popup values, most of them nullable or given defaults.
 */
package com.dorvano.common.service.activeorders

import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.RouteOtherDomain

/**
 * Callers must pass id, serviceIdentifier and slottedDeliveryTime, which have no defaults. The
 * four var properties take part in the generated equals and hashCode, so changing them after the
 * object is put in a hashed collection breaks lookups.
 */
data class ActiveMergeOrderViewModel(
    val id: String,
    val serviceIdentifier: Int,
    val iconUrl: String?,
    val addressText: String?,
    val statusText: String?,
    val status: Int?,
    val buttonText: String?,
    val isTrackable: Boolean = false,
    val etaText: String? = null,
    val etaIconURL: String? = null,
    val liveSupportEnable: Boolean = false,
    val addressNickName: String? = null,
    val addressName: String? = null,
    val progressBarStartIconURL: String? = null,
    val progressBarEndIconURL: String? = null,
    val orderTimeline: OrderTimelineBO? = null,
    val slottedDeliveryTime: String,
    val basketId: String? = null,
    val isLastItem: Boolean? = null,
    var routeOtherDomain: RouteOtherDomain? = null,
    var latePopupIconUrl: String? = null,
    var latePopupText: String? = null,
    var willShowLatePopup: Boolean = false
)
