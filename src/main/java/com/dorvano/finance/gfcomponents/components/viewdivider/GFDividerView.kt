/*
 * Draws horizontal and vertical divider lines in Compose. The horizontal divider hands off to the
 * Material Divider, stretched to full width. The vertical divider paints a Box that is as wide as
 * the thickness and filled with the colour. Its height must come from the caller's modifier.
 */
package com.dorvano.finance.gfcomponents.components.viewdivider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun GFDividerView(
    modifier: Modifier = Modifier,
    color: Color = GFComposeColor.dividerColor,
    thickness: Dp = Spacing.spacing1,
    startIndent: Dp = 0.dp
) =
    Divider(modifier.fillMaxWidth(), color, thickness, startIndent)

@Composable
fun ViewDividerVertical(
    modifier: Modifier = Modifier,
    color: Color = GFComposeColor.dividerColor,
    thickness: Dp = Spacing.spacing1,
    startIndent: Dp = 0.dp
) {
    // A zero indent yields the empty Modifier, so then() leaves the caller's chain unchanged.
    val indentMod = if (startIndent == 0.dp) {
        Modifier
    } else {
        Modifier.padding(start = startIndent)
    }
    // A hairline thickness is drawn as a single physical pixel.
    val targetThickness = if (thickness == Dp.Hairline) (1f / LocalDensity.current.density).dp else thickness

    // Padding comes before width and background, so the indent stays uncoloured and only the
    // stripe is painted. A hairline at density 2 becomes 0.5dp, which is one pixel.
    Box(
        modifier
            .then(indentMod)
            .width(targetThickness)
            .background(color)
    )
}
