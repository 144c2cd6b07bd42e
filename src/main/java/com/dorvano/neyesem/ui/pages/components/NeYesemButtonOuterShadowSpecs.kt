/*
 * Holds the thickness, padding and color used for a button's outer shadow.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class NeYesemButtonOuterShadowSpecs(
    val thickness: Dp,
    val padding: Dp,
    val shadowColor: Color
)
