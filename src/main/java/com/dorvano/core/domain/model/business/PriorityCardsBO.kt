/*
 * Parcelable wrapper of priority card items plus showCount, which default to an empty list and
 * zero.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriorityCardsBO(
    val showCount: Int = 0,
    val cardList: List<PriorityCardInfoItemBO> = emptyList()
) : Parcelable
