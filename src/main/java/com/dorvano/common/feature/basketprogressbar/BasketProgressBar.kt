/*
 * Parcelable value that pairs an integer percentage with a list of message strings.
 */
package com.dorvano.common.feature.basketprogressbar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketProgressBar(
    val percentage: Int,
    val listOfMessages: List<String>
): Parcelable {
    fun getMessages(): List<String> {
        return listOfMessages
    }

    /**
     * Returns percentage exactly as constructed; nothing here limits its range.
     */
    fun getPercent(): Int {
        return percentage
    }
}
