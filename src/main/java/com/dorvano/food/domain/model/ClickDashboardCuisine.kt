/*
 * A Parcelable record of a dashboard cuisine tap: the item, which may be null, and two flags for a
 * tap from search or from home.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickDashboardCuisine(
    private val cuisine: DashboardItemBO?,
    private val isFromSearch: Boolean,
    private val isClickedFromHome: Boolean,
): Parcelable {
    val cuisineValue get() = cuisine

    val isFromSearchValue get() = isFromSearch

    val isClickedFromHomeValue get() = isClickedFromHome
}
