/*
 * Carries nullable animation settings as a Parcelable, Compose-stable value; nothing here parses
 * the color strings or checks ranges.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class GenericInfoAnimationItem(
    val colorList: List<String?>?,
    val count: Int?,
    val fraction: Float?,
    val duration: Int?,
) : Parcelable
