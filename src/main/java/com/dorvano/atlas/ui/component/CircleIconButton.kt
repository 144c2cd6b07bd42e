/*
 * Holds an icon, an optional content description, a click handler and a modifier as plain data for
 * one circular icon button.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

data class CircleIconButton(
    val iconButton: ImageVector,
    val contentDescription: String?,
    val onClick: () -> Unit,
    val modifier: Modifier = Modifier
)
