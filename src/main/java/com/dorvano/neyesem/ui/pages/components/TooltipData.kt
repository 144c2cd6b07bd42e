/*
 * Carries a tooltip's message together with its size and on-screen position.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

data class TooltipData(val message: String, val size: IntSize, val position: Offset)
