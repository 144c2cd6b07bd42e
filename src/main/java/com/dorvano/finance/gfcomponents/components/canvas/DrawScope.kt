/*
 * Draws circles and rounded squares, each either plain or with a border, and a check mark that
 * appears gradually along its length. When the fill and border colours match, the shape helpers
 * draw one full fill. Otherwise they fill an inset shape and then stroke a border that stays
 * inside the bounds. drawCheck rebuilds its path inside the caller's CheckDrawingCache, so each
 * call overwrites that cache's paths.
 */
package com.dorvano.finance.gfcomponents.components.canvas

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import com.google.android.material.math.MathUtils
import kotlin.math.max

/*
 * Shared drawing helpers for circles, boxes and check marks.
 */


fun DrawScope.drawCircle(
    circleColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float
) {
    val circleStroke = Stroke(width = strokeWidth)
    // With matching colours, a border would not be visible, so one fill covers the whole radius.
    if (circleColor == borderColor) {
        drawCircle(
            color = circleColor,
            radius = radius,
            style = Fill
        )
    } else {
        // The fill stops a full stroke width short of the edge; for example, radius 20 and stroke
        // 4 give a fill radius of 16.
        drawCircle(
            color = circleColor,
            radius = radius - strokeWidth,
            style = Fill
        )
        // A stroke is centred on its path, so a radius of 18 with a width of 4 covers 16 to 20 and
        // stays inside the original radius.
        drawCircle(
            color = borderColor,
            radius = radius - strokeWidth / 2,
            style = circleStroke
        )
    }
}


fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float
) {
    val halfStrokeWidth = strokeWidth / 2.0f
    val stroke = Stroke(width = strokeWidth)

    // Using the shorter side keeps the box square and anchored at the top-left when the area is
    // not square.
    val size = size.minDimension

    if (boxColor == borderColor) {
        drawRoundRect(
            color = boxColor,
            topLeft = Offset.Zero,
            size = Size(size, size),
            cornerRadius = CornerRadius(radius),
            style = Fill
        )
    } else {
        // The fill is inset by a full stroke on every side; size 24 with stroke 2 gives a 20-wide
        // fill at (2,2), with its corner radius clamped at zero.
        drawRoundRect(
            color = boxColor,
            topLeft = Offset(strokeWidth, strokeWidth),
            size = Size(size - 2 * strokeWidth, size - 2 * strokeWidth),
            cornerRadius = CornerRadius(max(0f, radius - strokeWidth)),
            style = Fill
        )
        // The border path sits half a stroke in, so the stroke's outer edge meets the box edge;
        // size 24 with stroke 2 gives a 22-wide path at (1,1), covering 0 to 24.
        drawRoundRect(
            color = borderColor,
            topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
            size = Size(size - strokeWidth, size - strokeWidth),
            cornerRadius = CornerRadius(radius - halfStrokeWidth),
            style = stroke
        )
    }
}

fun DrawScope.drawCheck(
    checkColor: Color,
    checkFraction: Float,
    crossCenterGravitation: Float,
    strokeWidthPx: Float,
    drawingCache: CheckDrawingCache
) {
    val checkStroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square)

    // Every point is a fraction of the shorter side, so in a non-square area the check sits in the
    // top-left square.
    val size = size.minDimension

    // Vertex coordinates move towards the centre as crossCenterGravitation goes to 1
    val checkLeftVertexX = MathUtils.lerp(0.4f, 0.5f, crossCenterGravitation)

    // At gravitation 0 the vertex is at (0.4, 0.65); at 1 every y value is 0.5, which flattens the
    // check into a horizontal line.
    val checkLeftVertexY = MathUtils.lerp(0.65f, 0.5f, crossCenterGravitation)

    val checkLeftStartY = MathUtils.lerp(0.5f, 0.5f, crossCenterGravitation)
    val checkRightEndY = MathUtils.lerp(0.35f, 0.5f, crossCenterGravitation)

    // The path is cleared first so that lines from the previous call are not added to this one.
    drawingCache.checkPath.reset()

    drawingCache.checkPath.moveTo(0.3f * size, checkLeftStartY * size)
    drawingCache.checkPath.lineTo(checkLeftVertexX * size, checkLeftVertexY * size)
    drawingCache.checkPath.lineTo(0.7f * size, checkRightEndY * size)


    // Passing false means the length covers only the two lines, with no closing line back to the
    // start.
    drawingCache.pathMeasure.setPath(drawingCache.checkPath, false)

    // Cleared because getSegment adds to the destination path rather than replacing it.
    drawingCache.pathToDraw.reset()

    // Only the drawn fraction of the check path is extracted
    drawingCache.pathMeasure.getSegment(
        0f, drawingCache.pathMeasure.length * checkFraction,
        drawingCache.pathToDraw, true
    )

    // Square caps extend each end of the path by half the stroke width.
    drawPath(
        path = drawingCache.pathToDraw,
        color = checkColor,
        style = checkStroke
    )
}
