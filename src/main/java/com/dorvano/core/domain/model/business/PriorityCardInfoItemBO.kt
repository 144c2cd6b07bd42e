/*
 * Parcelable record pairing a card's cardBin and name with an integer priority, all required.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriorityCardInfoItemBO(
    val cardBin: Long,
    val cardName: String,
    val priority: Int
): Parcelable
