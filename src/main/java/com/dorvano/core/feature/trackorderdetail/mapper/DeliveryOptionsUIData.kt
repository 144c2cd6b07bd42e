/*
 * Immutable set of nullable delivery texts, flags and an icon URL, compared by value.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class DeliveryOptionsUIData(
    val cancelInfoText: String?,
    val clientNote: String?,
    val doNotKnock: Boolean?,
    val dropOffAtDoor: Boolean?,
    val isDropOffAtDoorEnabled: Boolean?,
    val isSendNoteEnabled: Boolean?,
    val sendNoteIconUrl: String?,
    val notePositiveButtonText: String?,
    val noteNegativeButtonText: String?
)
