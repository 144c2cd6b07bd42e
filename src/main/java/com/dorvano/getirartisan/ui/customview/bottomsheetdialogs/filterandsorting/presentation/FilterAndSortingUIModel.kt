/*
 * Holds parcelable state for a filter and sort panel, with labels, a merchant count, filter
 * sections and merchant ids, each defaulted so an empty instance can be built.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Only sections and merchantIds are var, so they can be replaced after creation;
 * singleSessionSelected defaults to an untitled, single-choice, non-expandable section with no
 * items.
 */
@Parcelize
data class FilterAndSortingUIModel(
    val title: String = "",
    val resetButton: String = "",
    val applyButton: String = "",
    val merchantNumbers: Int = 0,
    var sections: List<FilterSectionUI> = emptyList(),
    var merchantIds: List<String> = emptyList(),
    val isSingleSession: Boolean = false,
    val isFromTopFilter: Boolean = false,
    val singleSessionSelected: FilterSectionUI = FilterSectionUI("", false, false, "", emptyList(), "", false),
    val currentSearchItem: String = ""
) : UIModel, Parcelable
