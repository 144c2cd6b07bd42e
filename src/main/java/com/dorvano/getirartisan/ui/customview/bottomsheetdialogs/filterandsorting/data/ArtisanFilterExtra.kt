/*
 * Carries selected vertical ids and cuisine ids as a Parcelable; both lists start empty when
 * omitted.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanFilterExtra(
    var verticalIds: List<Int> = listOf(),
    var cuisineIds: List<String> = listOf(),
) : Parcelable
