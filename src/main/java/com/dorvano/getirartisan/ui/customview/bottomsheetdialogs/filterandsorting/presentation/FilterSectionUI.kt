/*
 * Groups filter options under a title, with flags for multiple choice and expanding, plus the
 * texts for each state.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * items and isExpanded are var, so the option list and open state can change in place; isExpanded
 * starts false.
 */
@Parcelize
data class FilterSectionUI(
    val title: String,
    val isMultiple: Boolean,
    val isExpandable: Boolean,
    val expandText: String,
    var items: List<FilterItemUI>,
    val collapseText: String,
    var isExpanded: Boolean = false
) : Parcelable
