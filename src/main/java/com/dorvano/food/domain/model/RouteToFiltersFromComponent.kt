/*
 * Packs a filter index, a clear-button flag and two nullable source strings into a Parcelable
 * value.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteToFiltersFromComponent(
    val filterIndex:Int,
    val isClearButton:Boolean,
    val clearClickedSource: String?,
    val chipFilterSource: String?
) : Parcelable
