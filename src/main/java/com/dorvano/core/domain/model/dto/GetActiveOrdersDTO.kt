/*
 * Holds the active-orders payload, a list of per-order entries plus a config giving the polling
 * interval in milliseconds, and the extension function elsewhere in this package maps each entry
 * to a view model.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.commonfeatures.model.business.OrderTimelineBO

data class GetActiveOrdersDTO(
    val activeOrders: List<ActiveOrders>,
    val config: Config
) {
    data class Config(
        val pollingIntervalMs: Int,
    )

    /**
     * The first five fields have no defaults and must be passed, though only id is non-null; every
     * later field defaults to false or null.
     */
    data class ActiveOrders(
        val id: String,
        val addressText: String?,
        val statusText: String?,
        val status: Int?,
        val buttonText: String?,
        val isTrackable: Boolean = false,
        val etaText: String? = null,
        val etaIconURL: String? = null,
        val liveSupportEnabled: Boolean? = null,
        val addressNickName: String? = null,
        val addressName: String? = null,
        val progressBarStartIconURL: String? = null,
        val progressBarEndIconURL: String? = null,
        val orderTimeline: OrderTimelineBO? = null,
        val basketId: String? = null,
        val isLate: Boolean = false,
        val isBatched: Boolean = false,
        val latePopupIconUrl: String? = null,
        val latePopupText: String? = null,
    ) {
        data class LiveSupport(val isEnabled: Boolean?)
    }
}
