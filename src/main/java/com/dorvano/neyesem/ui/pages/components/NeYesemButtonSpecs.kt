/*
 * Groups a button's corner radius, fill color and list of gradient colors.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class NeYesemButtonSpecs(
    val cornerRadius: Dp,
    val buttonColor: Color,
    val gradientColors: List<Color>
)
