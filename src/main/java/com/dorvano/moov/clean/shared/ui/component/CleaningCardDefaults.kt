/*
 * Fixed dp sizes for a cleaning card's height, corners, padding, border and icon.
 */
package com.dorvano.moov.clean.shared.ui.component

import androidx.compose.ui.unit.dp

internal object CleaningCardDefaults {
    val height = 90.dp
    val cornerRadius = 6.dp
    val horizontalPadding = 20.dp
    val borderWidth = 2.dp
    val iconSeparation = 14.dp
    val iconSize = 32.dp
}
