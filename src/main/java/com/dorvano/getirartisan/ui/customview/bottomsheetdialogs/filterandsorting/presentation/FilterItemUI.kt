/*
 * Describes one option inside a filter section; it is parcelable so it can be carried in a Bundle.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSelected is var, so selection can be toggled in place; sortingMessage defaults to null.
 */
@Parcelize
data class FilterItemUI(
    val name: String,
    val iconUrl: String,
    var isSelected: Boolean,
    val filterType: String,
    val isDefaultOption: Boolean,
    val sortingMessage: String? = null
) : Parcelable
