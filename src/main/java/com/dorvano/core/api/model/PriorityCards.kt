/*
 * Parcelable holder of priority card entries and a show count, which default to an empty list and
 * zero.
 */
package com.dorvano.core.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriorityCards(
    val showCount: Int = 0,
    val priorityCardBinList: ArrayList<PriorityCardInfoItem> = arrayListOf()
) : Parcelable
