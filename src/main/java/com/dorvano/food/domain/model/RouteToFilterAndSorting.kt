/*
 * Carries an optional cuisine item and two boolean origin flags as one Parcelable value.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteToFilterAndSorting(
    val cuisine: DashboardItemBO?,
    val isFromSearch: Boolean,
    val isClickedFromHome:Boolean
): Parcelable
