/*
 * Adds a vertical gap in a Column, sized by height.
 */
package com.dorvano.finance.gfcomponents.components.spacer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified

@Composable
fun ColumnScope.GFVerticalSpacer(height: Dp) {
    when {
        // Unspecified and hairline heights add no Spacer.
        height.isUnspecified -> return
        height == Dp.Hairline -> return
        // Infinity becomes weight 1, sharing leftover height with other weighted children.
        height == Dp.Infinity -> Spacer(Modifier.weight(1f))
        else -> Spacer(Modifier.height(height))
    }
}
