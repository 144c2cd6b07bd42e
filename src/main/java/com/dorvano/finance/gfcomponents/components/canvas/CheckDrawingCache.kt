/*
 * Holds reusable path objects that drawCheck resets and refills on every call, so drawing a frame
 * allocates no new paths.
 */
package com.dorvano.finance.gfcomponents.components.canvas

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

@Immutable
class CheckDrawingCache(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path()
)
