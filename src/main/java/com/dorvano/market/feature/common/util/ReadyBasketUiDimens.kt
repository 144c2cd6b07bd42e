/*
 * Fixed Compose dp sizes for heights, width and padding.
 */
package com.dorvano.market.feature.common.util

import androidx.compose.ui.unit.dp

object ReadyBasketUiDimens {
    val heightSmall = 49.dp
    val widthLarge = 140.dp
    val paddingSmall = 24.dp
    val heightLarge = 72.dp
}
