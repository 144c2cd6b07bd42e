/*
 * Holds one time slot's label, description, start and end strings and flags for whether it is
 * selectable, available and selected.
 */
package com.dorvano.water.temp.domain.model.checkout

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSectionUIModel(
    val text: String,
    val description: String,
    val isSelectable: Boolean,
    val startDate: String,
    val endDate: String,
    val isAvailable: Boolean,
    val isSelected: Boolean = false
): Parcelable, UIModel
