/*
 * Derives the two edge paddings of a tooltip's first box from the tip offset, each falling back to
 * Spacing.spacing1000.
 */
package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import androidx.compose.ui.unit.times

/**
 * Offsets below Spacing.spacing1000 are doubled and negated, so -4.dp gives 8.dp.
 */
internal fun calculateBoxFirstPadding(tipPositionOffset: Dp) = if (tipPositionOffset < Spacing.spacing1000) {
    (-2 * tipPositionOffset)
} else {
    Spacing.spacing1000
}

/**
 * Only offsets above Spacing.spacing1000 are doubled, keeping their sign.
 */
internal fun calculateBoxSecondPadding(tipPositionOffset: Dp) = if (tipPositionOffset > Spacing.spacing1000) {
    (2 * tipPositionOffset)
} else {
    Spacing.spacing1000
}
