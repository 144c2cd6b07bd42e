/*
 * Parcelable card-payment state whose getters derive linked and available status from the card
 * list and the enable flag.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultinetBO(
    val isEnable: Boolean = false,
    val availableCards: ArrayList<MultinetCardBO>? = null,
    val clientReferenceNo: String? = null,
    val description: String? = null,
    val priority: Int? = null
) : Parcelable {

    val firstCard: MultinetCardBO?
        get() = availableCards?.firstOrNull()

    /**
     * Gives an empty string when there is no first card or its number is null.
     */
    val maskedPan: String
        get() = firstCard?.maskedCardNumber ?: ""

    val isLinked: Boolean
        get() = !availableCards.isNullOrEmpty()

    /**
     * False for a null or empty card list even when isEnable is true.
     */
    val isAvailable: Boolean
        get() = isEnable && isLinked
}
