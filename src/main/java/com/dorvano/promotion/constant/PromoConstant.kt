/*
 * Holds a single fixed Compose width value, 215 dp, for shared use.
 */
package com.dorvano.promotion.constant

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@StabilityInferred(parameters = 1)
object PromoConstant {
    val width: Dp = 215.dp
}
