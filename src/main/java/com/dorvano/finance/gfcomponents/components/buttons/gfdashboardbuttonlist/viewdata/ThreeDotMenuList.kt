/*
 * Wraps a nullable list of menu entries so it can be parcelled as one value.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThreeDotMenuList(
    val list: List<ThreeDotMenuItem>?,
) : Parcelable
