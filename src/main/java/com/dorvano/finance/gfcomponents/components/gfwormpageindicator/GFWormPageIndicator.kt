/*
 * Draws a row of page dots in which the dot at selectedIndex is a filled pill stretched to
 * selectedFactor dot widths and every other dot is an outlined circle. Each dot's width is
 * animated separately, so when selectedIndex changes the old dot shrinks while the new one grows.
 * The Row's width is fixed from count, selectedFactor and spacing, so it does not change during
 * the animation. An index outside 0 until count leaves every dot outlined.
 */
package com.dorvano.finance.gfcomponents.components.gfwormpageindicator

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun WormPageIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    dotSize: Dp = Spacing.spacing6,
    activeColor: Color = GFComposeColor.accent,
    inactiveColor: Color = GFComposeColor.gray,
    spacing: Dp = dotSize,
    selectedFactor: Int = 3
) {
    // The selected dot is stretched to selectedFactor dots, the others keep dotSize.
    val width = dotSize * (count + selectedFactor - 1) + (spacing * (count - 1))
    Row(
        modifier = modifier.requiredWidth(width),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until count) {
            val selected = i == selectedIndex
            // The target is selectedFactor times dotSize only for the selected index; any other
            // index targets dotSize, and the value eases between the two.
            val dpValue = animateDpAsState(if (selected) dotSize * selectedFactor.toFloat() else dotSize)
            // The Canvas width follows the animated value, but its height stays at dotSize.
            Canvas(modifier = Modifier.size(dpValue.dpValue(), dotSize)) {
                if (selected) {
                    // A corner radius of half the height rounds the ends into a pill, which is a
                    // circle when the width equals dotSize.
                    drawRoundRect(
                        color = activeColor,
                        size = Size(
                            dpValue.dpValue().toPx(),
                            dotSize.toPx()
                        ),
                        cornerRadius = CornerRadius(dotSize.toPx() / 2f)
                    )
                } else {
                    // The radius comes from the smaller side, which is the dotSize height, so a
                    // dot that is still shrinking draws at normal size in the centre of its wider
                    // canvas; the stroke width of 3f is in pixels.
                    drawCircle(inactiveColor, style = Stroke(3f),
                        radius = size.minDimension / 2f,
                        center = center
                    )
                }
            }
        }
    }
}

/**
 * Reading value inside the Canvas lambda means each animation frame redraws that dot.
 */
private fun State<Dp>.dpValue(): Dp {
    return this.value
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFF5D3EBC
)
fun IndicatorPreview() {
    WormPageIndicator(
        count = 4,
        selectedIndex = 1,
        inactiveColor = GFComposeColor.white,
        activeColor = GFComposeColor.white,
        selectedFactor = 2
    )
}
