/*
 * Shared fixed spacing sizes in Dp, from 4dp to a 48dp touch target.
 */
package com.misalix.gfsdk.api.component.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Spacing {
    val minTouchSize: Dp = 48.dp

    val extraSmall: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
}
