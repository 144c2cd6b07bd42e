/*
 * Sets the corner radius of Material's small, medium and large shapes to 4, 8 and 16 dp;
 * GFComposeTheme passes these into MaterialTheme.
 */
package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
)
