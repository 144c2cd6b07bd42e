/*
 * Holds the display data for one map marker: the coordinates are nullable strings, and the icon
 * defaults to the ATM marker drawable.
 */
package com.dorvano.finance.gfmapkit.data

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.R

@Immutable
data class GFMarkerViewData(
    val id: Int? = null,
    val title: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    @DrawableRes
    val markerIconId: Int = R.drawable.gf_ic_atm_marker
)
