/*
 * Parcelable pair of flags recording whether a filter and a sorting are selected.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterButtonIndicatorBO(
    val isFilterSelected: Boolean,
    val isSortingSelected: Boolean
) : Parcelable
