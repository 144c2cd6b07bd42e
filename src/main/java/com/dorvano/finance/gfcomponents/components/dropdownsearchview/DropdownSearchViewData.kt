/*
 * Holds one entry for a dropdown search list, where only the title is required and every other
 * field is nullable or has a default.
 */
package com.dorvano.finance.gfcomponents.components.dropdownsearchview

import com.dorvano.finance.gfcomponents.R

data class DropdownSearchViewData(
    @get:JvmName("getIdentifier")
    val id: String? = null,
    @get:JvmName("getTitleText")
    val title: String,
    @get:JvmName("getSubTitleText")
    val subTitle: String? = null,
    @get:JvmName("getIconResId")
    val icon: Int = R.drawable.gf_ic_location_marker,
    @get:JvmName("getLatitude")
    val lat: Double? = null,
    @get:JvmName("getLongitude")
    val lon: Double? = null,
    @get:JvmName("getDistanceValue")
    val distance: Double? = null,
)
