/*
 * Draws a ticket-shaped coupon background in Compose: a rounded rectangle with a semicircular
 * notch cut into its top and bottom edges at 70% of the width. TicketBackground builds that
 * outline as a path from the box's measured constraints and strokes it with a solid colour or a
 * horizontal gradient. It can also fill the area right of the notch and, when outlined, measure
 * the path to take a segment that wraps around it. TicketNotchOverlay paints circles at the same
 * 70% position, and toPxFloat supplies the Dp-to-pixel conversion both use.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import android.annotation.SuppressLint
import android.graphics.PathMeasure
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dorvano.atlas.AtlasTheme

/**
 * cornerRadius and notchRadius are already in pixels. Their defaults go through toPxFloat, which
 * is why they can only be evaluated inside composition.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TicketBackground(
    modifier: Modifier = Modifier,
    cornerRadius: Float = toPxFloat(AtlasTheme.radius.corner),
    notchRadius: Float = toPxFloat(AtlasTheme.radius.corner),
    color: Color? = null,
    solid: Boolean = false,
    outlined: Boolean = false,
    trimStart: Float = 0f,
    trimLength: Float = 0.45f,
    strokeWidth: Dp = 1.dp,
    fillColor: Color = AtlasTheme.colors.ticketBorder,
) {
    BoxWithConstraints(modifier) {
        // All geometry uses the maximum constraints in pixels rather than the Canvas draw size.
        // The Canvas matches the parent size, so the two agree when the box is given a fixed size,
        // as in the preview.
        val widthPx = constraints.maxWidth.toFloat()
        val heightPx = constraints.maxHeight.toFloat()
        // For example, a width of 1000px with notchRadius 20 gives notchCenter 700, notchLeft 680
        // and notchRight 720.
        val notchCenter = widthPx * 0.7f
        val notchLeft = notchCenter - notchRadius
        val notchRight = notchCenter + notchRadius

        val gradient = Brush.linearGradient(
            colors = listOf(AtlasTheme.colors.gradientPrimary, AtlasTheme.colors.gradientSecondary, AtlasTheme.colors.gradientPrimary, AtlasTheme.colors.gradientSecondary, AtlasTheme.colors.gradientAccent, AtlasTheme.colors.gradientSecondary),
            start = Offset(0f, 0f),
            end = Offset(widthPx, 0f)
        )

        // Any gradient case uses the gradient, and only the plain case uses fillColor. The brush
        // is read only in the final non-outlined branch, so outlined tickets never use fillColor.
        val brush: Brush = if (solid || outlined) gradient else SolidColor(fillColor)

        Canvas(Modifier.matchParentSize()) {
            // This fill runs from the notch centre line to the rounded right edge. It carves no
            // notches, so it covers the right half of each notch circle.
            if (color != null) {
                val fillPath = Path().apply {
                    moveTo(notchCenter, 0f)
                    lineTo(widthPx - cornerRadius, 0f)
                    arcTo(Rect(widthPx - cornerRadius * 2, 0f, widthPx, cornerRadius * 2), -90f, 90f, false)
                    lineTo(widthPx, heightPx - cornerRadius)
                    arcTo(Rect(widthPx - cornerRadius * 2, heightPx - cornerRadius * 2, widthPx, heightPx), 0f, 90f, false)
                    lineTo(notchCenter, heightPx)
                    close()
                }
                drawPath(fillPath, color, style = Fill)
            }

            val path = Path().apply {
                // forceMoveTo true starts the contour on the top-left corner arc. The outline then
                // runs clockwise: top edge, top notch, right side, bottom notch, bottom edge.
                arcTo(Rect(0f, 0f, cornerRadius * 2, cornerRadius * 2), 180f, 90f, true)
                lineTo(notchLeft, 0f)
                // Starting at 180° and sweeping -180° passes through 90°, the downward point in
                // y-down coordinates. The top notch therefore bulges into the ticket.
                arcTo(Rect(notchLeft, -notchRadius, notchRight, notchRadius), 180f, -180f, false)
                lineTo(widthPx - cornerRadius, 0f)
                arcTo(Rect(widthPx - cornerRadius * 2, 0f, widthPx, cornerRadius * 2), -90f, 90f, false)
                lineTo(widthPx, heightPx - cornerRadius)
                arcTo(Rect(widthPx - cornerRadius * 2, heightPx - cornerRadius * 2, widthPx, heightPx), 0f, 90f, false)
                lineTo(notchRight, heightPx)
                // Starting at 0° and sweeping -180° passes through -90°, pointing upward, so the
                // bottom notch also bites inward.
                arcTo(Rect(notchLeft, heightPx - notchRadius, notchRight, heightPx + notchRadius), 0f, -180f, false)
                lineTo(cornerRadius, heightPx)
                arcTo(Rect(0f, heightPx - cornerRadius * 2, cornerRadius * 2, heightPx), 90f, 90f, false)
                lineTo(0f, cornerRadius)
                close()
            }

            // The outlined style always strokes at a fixed 3dp with the gradient, ignoring
            // strokeWidth and brush.
            if (outlined) {
                val width = 3.dp.toPx()
                drawPath(path, gradient, style = Stroke(width, cap = StrokeCap.Round))
                drawPath(path, gradient, style = Stroke(width, cap = StrokeCap.Round))

                // A trimStart of 0 or less skips the segment entirely.
                if (trimStart > 0f) {
                    // Segment from trimStart to trimStart + trimLength of the outline, wrapping past the end
                    val androidPath = path.asAndroidPath()
                    // forceClosed true makes the measured length include the closing line back to
                    // the start.
                    val pathMeasure = PathMeasure(androidPath, true)
                    val limit = pathMeasure.length
                    val start = trimStart * limit
                    val end = start + trimLength * limit

                    val segment = Path()
                    // With trimStart 0.35 and trimLength 0.45, the segment runs from 0.35L to
                    // 0.8L, which fits in one piece. With trimStart 0.7, end is 1.15L, so the else
                    // branch takes 0.7L to L and then 0 to 0.15L.
                    if (end <= limit) {
                        pathMeasure.getSegment(start, end, segment.asAndroidPath(), true)
                    } else {
                        pathMeasure.getSegment(start, limit, segment.asAndroidPath(), true)
                        pathMeasure.getSegment(0f, end - limit, segment.asAndroidPath(), true)
                    }

                    val canvas = drawContext.canvas
                    // The layer is bounded to the box size. The 4dp Clear-blended stroke that
                    // follows is drawn into this layer, and restore() composites it back.
                    canvas.saveLayer(Rect(0f, 0f, widthPx, heightPx), Paint())
                    drawPath(
                        segment,
                        gradient,
                        style = Stroke(4.dp.toPx(), cap = StrokeCap.Round),
                        blendMode = BlendMode.Clear
                    )
                    canvas.restore()
                }
            } else {
                // The plain and solid styles share this stroke, which is strokeWidth wide and
                // painted with the brush chosen above.
                drawPath(path, brush, style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Round))
            }
        }
    }
}

/**
 * Shows three styles: a fillColor stroke, a 1dp gradient stroke, and the 3dp gradient outline with
 * trimStart 0.35.
 */
@Preview(showBackground = true)
@Composable
fun TicketBackgroundPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TicketBackground(
            modifier = Modifier
                .width(360.dp)
                .height(88.dp),
            color = Color(0xFFEFE4FB),
            solid = false,
            outlined = false,
            trimStart = 0f
        )

        TicketBackground(
            modifier = Modifier
                .width(360.dp)
                .height(88.dp),
            color = Color(0xFFEFE4FB),
            solid = true,
            outlined = false,
            trimStart = 0f
        )

        TicketBackground(
            modifier = Modifier
                .width(360.dp)
                .height(88.dp),
            color = Color(0xFFEFE4FB),
            solid = true,
            outlined = true,
            trimStart = 0.35f
        )
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TicketNotchOverlay(
    modifier: Modifier = Modifier,
    radius: Dp = AtlasTheme.radius.corner,
    color: Color,
    strokeWidth: Dp = 1.dp
) {
    // Both values are converted in composition, because toPxFloat reads LocalDensity and cannot be
    // called inside the Canvas lambda.
    val notchRadius = toPxFloat(radius)
    val strokePx = toPxFloat(strokeWidth)

    // zIndex 3 makes this overlay draw above lower-z siblings in the same parent.
    BoxWithConstraints(modifier = modifier.zIndex(3f)) {
        // Here heightPx holds the maximum width and widthPx the maximum height. As a result,
        // notchCenter is 70% across, matching TicketBackground, and the second circle sits on the
        // bottom edge.
        val heightPx = constraints.maxWidth.toFloat()
        val widthPx = constraints.maxHeight.toFloat()
        val notchCenter = heightPx * 0.7f

        Canvas(Modifier.matchParentSize()) {
            // A stroke centred on a notch arc of radius r reaches inward to r minus half its
            // width. With notchRadius 24px and strokePx 3px, the circles have radius 22.5px and
            // stop at that inner edge.
            val radiusAdjusted = notchRadius - strokePx / 2
            drawCircle(color, radius = radiusAdjusted, center = Offset(notchCenter, 0f))
            drawCircle(color, radius = radiusAdjusted, center = Offset(notchCenter, widthPx))
        }
    }
}

@Composable
fun toPxFloat(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }
