/*
 * Holds one active order's tracking state as an immutable value: status, address, ETA, courier and
 * source coordinates, drop-off and note options, batching popup content and a pollingTime value.
 * Because it is a data class with only val properties, equality is structural and changes come
 * from copy(), never from mutation.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.commonfeatures.model.business.OrderTimelineBO

/**
 * Only id, statusText, status and addressText lack defaults, so every constructor call must pass
 * them, though all but id may be null. isBatched and isLate default to non-null false, while
 * liveSupportEnable is nullable but defaults to false, so it is null only when passed explicitly.
 */
data class GetActiveOrdersTrackingDTO(
    val id: String,
    val statusText: String?,
    val status: Int?,
    val basketId: String? = null,
    val addressText: String?,
    val addressName: String? = null,
    val addressEmojiUl: String? = null,
    val orderTimeline: OrderTimelineBO? = null,
    val etaText: String? = null,
    val etaIconURL: String? = null,
    val courierName: String? = null,
    val courierImageUrl: String? = null,
    val courierLat: Double? = null,
    val courierLon: Double? = null,
    val riderTitleText: String? = null,
    val riderAwaitingText: String? = null,
    val sourceLat: Double? = null, // source lat
    val sourceLon: Double? = null, // source lng
    val isOrderQueued: Boolean? = null,
    val orderQueueStatus: Int? = null,
    val liveSupportEnable:Boolean? = false,
    val dropOffAtDoor: Boolean? = null,
    val isDropOffAtDoorEnabled: Boolean? = null,
    val dropOffAtDoorButtonText: String? = null,
    val doNotKnock: Boolean? = null,
    val cancelInfoText: String? = null,
    val isSendNoteEnabled: Boolean? = null,
    val sendNoteIconUrl: String? = null,
    val clientNote: String? = null,
    val trackIconUrl: String? = null,
    val isBatched: Boolean = false,
    val isLate: Boolean = false,
    val batchedPopupIconUrl: String? = null,
    val batchedPopupTitle: String? = null,
    val batchedPopupSubTitle: String? = null,
    val batchedPopupMessageType: String? = null,
    val pollingTime: Int? = null
)
