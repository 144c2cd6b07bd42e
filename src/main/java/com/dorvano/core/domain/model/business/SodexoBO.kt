/*
 * Parcelable Sodexo payment option whose availability and masked card number come from its enable
 * flag and its card list.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SodexoBO(
        val isEnable: Boolean = false,
        val availableCards: ArrayList<SodexoCardBO>? = null,
        var description: String? = null,
        var priority: Int? = null
) : Parcelable {

    /**
     * Needs both the flag and at least one card, so an empty or null list gives false.
     */
    fun isAvailable() = isEnable && isLinked

    fun getFirstCard(): SodexoCardBO? = availableCards?.first()

    fun getMaskedPan(): String = getFirstCard()?.maskedPan ?: ""

    val isLinked: Boolean
        get() = !availableCards.isNullOrEmpty()

}
