/*
 * Holds the colors and heights of NeYesemButton's top and bottom inner shadow strips.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class NeYesemButtonInnerShadowSpecs(
    val upperShadowColor: Color,
    val upperShadowHeight: Dp,
    val lowerShadowColor: Color,
    val lowerShadowHeight: Dp
)
