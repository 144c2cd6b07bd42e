/*
 * Parcelable pair of flags for a filter and whether an action was taken on it.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterBadges(
    val filter: Boolean,
    val actionTakenOnFilter: Boolean
) : Parcelable
