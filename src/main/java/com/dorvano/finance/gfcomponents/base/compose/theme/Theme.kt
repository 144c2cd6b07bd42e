/*
 * Wraps content in MaterialTheme with this module's typography and shapes, and leaves colors at
 * Material's defaults.
 */
package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun GFComposeTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        typography = materialTypography,
        shapes = shapes,
        content = content
    )
}
