package com.dorvano.atlas

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb

/**
 * Drawn with drawBehind, so the shadow sits under the element's own content. A non-null color
 * replaces only the style's color; offsets and blur still come from the style.
 */
fun Modifier.shadow(
    shadowStyle: ShadowStyle,
    shapeType: ShadowShape = ShadowShape.Rectangle,
    color: Color? = null
): Modifier = then(
    Modifier.drawBehind {
        drawShadowOutline(
            color = color,
            style = shadowStyle,
            shape = shapeType,
            drawScope = this
        )
    }
)

/**
 * Draws the shadow behind the content using the platform (Android) paint's shadow layer:
 * 1. Offsets (x / y) from [style]
 * 2. Blur radius from [style]
 * 3. Shadow color: [color] if given, otherwise the color of [style]
 * 4. Outline taken from the shape of [shape]
 */
private fun drawShadowOutline(
    color: Color?,
    style: ShadowStyle,
    shape: ShadowShape,
    drawScope: DrawScope
) = with(drawScope) {

    val canvas = drawContext.canvas

    // 1. Prepare Paint
    val paint = Paint()
    // The shadow layer is set on the platform paint, not the Compose Paint. Android removes the
    // layer when the blur radius is zero, so a zero blur draws nothing here.
    val frameworkPaint = paint.asFrameworkPaint()

    // The paint itself is transparent, so only its shadow layer is visible.
    frameworkPaint.color = Color.Transparent.toArgb()

    // 2. Configure Shadow
    frameworkPaint.setShadowLayer(
        style.blurRadius.toPx(),
        style.offsetX.toPx(),
        style.offsetY.toPx(),
        (color ?: style.color).toArgb()
    )

    // The outline is rebuilt on every draw from the current size and layout direction, so the
    // shadow follows resizes and RTL.
    val outline = shape.shape.createOutline(
        size = size,
        layoutDirection = layoutDirection,
        density = this
    )

    canvas.drawOutline(
        outline = outline,
        paint = paint
    )
}
