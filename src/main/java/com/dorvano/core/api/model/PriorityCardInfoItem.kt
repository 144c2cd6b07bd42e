/*
 * Parcelable record pairing a card BIN and card name with a priority number.
 */
package com.dorvano.core.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriorityCardInfoItem(
    val cardBin: Long,
    val cardName: String,
    val priority: Int
): Parcelable
