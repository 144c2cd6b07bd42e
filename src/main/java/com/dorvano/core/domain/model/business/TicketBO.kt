/*
 * Parcelable ticket state whose derived properties all come from the card list and the enable
 * flag; they are skipped when parcelling and recomputed after unparcelling.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketBO(val isEnable: Boolean = false, val availableCards: ArrayList<TicketCardBO>? = null, val description: String? = null, val priority: Int? = null) : Parcelable {
    @IgnoredOnParcel
    val firstCard: TicketCardBO?
        get() = availableCards?.firstOrNull()

    /**
     * Empty string when there is no card or its masked number is null.
     */
    @IgnoredOnParcel
    val maskedPan: String
        get() = firstCard?.maskedCardNumber ?: ""

    /**
     * False when disabled or when the card list is null or empty.
     */
    @IgnoredOnParcel
    val isAvailable: Boolean
        get() = isEnable && isLinked

    @IgnoredOnParcel
    val isLinked: Boolean
        get() = !availableCards.isNullOrEmpty()
}
