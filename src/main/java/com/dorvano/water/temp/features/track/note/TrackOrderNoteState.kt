/*
 * Parcelable state for the note dialog: the note text, the chosen delivery options and whether
 * contactless delivery is offered.
 */
package com.dorvano.water.temp.features.track.note

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackOrderNoteState(
    val noteText: String = "",
    val isContactlessDeliverySelected: Boolean = false,
    val isContactlessDeliveryActive: Boolean = false,
    val doNotRingTheBell: Boolean = false,
) : Parcelable {

    /**
     * Declared in the body, so it is neither parcelled nor compared by equals; it is true only
     * when selected and active.
     */
    val isContactlessDeliveryApplied = isContactlessDeliverySelected && isContactlessDeliveryActive

}
