/*
 * Immutable snapshot of a coupon border's animation flags, progress and stroke width.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
class CouponAnimState(
    val isAnimatedBorder: Boolean,
    val isSnakeActive: Boolean,
    val snakeFraction: Float,
    val usedStrokeWidth: Dp
)
