/*
 * Builds a card with a rounded top-start corner, a cut top-end corner, a shadow, and a
 * border-colored flap drawn into the cut corner. graphicsLayer applies the Shapeable outline and
 * clips everything drawn after it, including the background, the content and the flap. Top padding
 * of cutSize leaves a strip where drawShapeBorder places the flap.
 */
package com.dorvano.finance.gfcomponents.components.document

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.shape.CornerType
import com.dorvano.finance.gfcomponents.components.shape.ShapeCorner
import com.dorvano.finance.gfcomponents.components.shape.ShapeDecoration
import com.dorvano.finance.gfcomponents.components.shape.Shapeable

@Suppress("ModifierNotUsedAtRoot")
@Composable
internal fun ShapedDocumentBox(
    modifier: Modifier = Modifier,
    roundedSize: Dp = Spacing.spacing10,
    cutSize: Dp = Spacing.spacing32,
    content: @Composable BoxScope.() -> Unit,
) {
    val shapeable: Shapeable = remember {
        // Only the top corners are set: top-start rounded by roundedSize, top-end cut by cutSize.
        Shapeable(
            decoration = ShapeDecoration(
                topStart = ShapeCorner(
                    CornerType.ROUNDED,
                    roundedSize,
                ),
                topEnd = ShapeCorner(
                    CornerType.CUT,
                    cutSize,
                ),
            ),
        )
    }
    // Keyed on both sizes, so drawWithContent gets a new lambda and redraws when either changes.
    val drawScope: ContentDrawScope.() -> Unit = remember(cutSize, roundedSize) {
        {
            drawShapeBorder(
                cutSize = cutSize,
                roundedSize = roundedSize,
            )
        }
    }
    // The layer comes first so its clip covers the background and the drawing. drawWithContent
    // follows the padding, so its origin is the top of the content area, cutSize below the box
    // top.
    Box(
        modifier = modifier
            .graphicsLayer {
                configureLayer(
                    shapeable = shapeable,
                )
            }
            .background(GFComposeColor.backgroundColor)
            .padding(top = cutSize)
            .drawWithContent(drawScope),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

private fun GraphicsLayerScope.configureLayer(shapeable: Shapeable) {
    shadowElevation = Spacing.spacing4.toPx()
    shape = shapeable
    // Clipping to the shape trims the flap to the visible corner.
    clip = true
}

private fun ContentDrawScope.drawShapeBorder(
    cutSize: Dp,
    roundedSize: Dp,
) {
    val canvasWidth = size.width
    val canvasHeight = size.height
    clipRect(
        left = 0f,
        top = 0f,
        right = canvasWidth,
        bottom = canvasHeight,
    ) {
        // Content is drawn first, inside the content area, so the flap painted next lies on top of
        // it.
        this@drawShapeBorder.drawContent()
    }
    // With cutSize c and width w, the rect spans x from w−c to w+c and y from −2c to 0. After the
    // layer clip, only the c by c square in the box's top-end corner stays, with its lower-start
    // corner rounded by roundedSize.
    drawRoundRect(
        color = GFComposeColor.borderColor,
        topLeft = Offset(
            x = canvasWidth - cutSize.toPx(),
            y = -cutSize.toPx() * 2,
        ),
        size = Size(
            width = cutSize.toPx() * 2,
            height = cutSize.toPx() * 2,
        ),
        cornerRadius = CornerRadius(
            x = roundedSize.toPx(),
        ),
    )
}
