/*
 * Holds a toast's vertical offset and horizontal padding, both defaulting to zero.
 */
package com.dorvano.atlas.ui.component.toasthost

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class ToastPosition(
    val offsetY: Dp = 0.dp,
    val horizontalPadding: Dp = 0.dp,
)
