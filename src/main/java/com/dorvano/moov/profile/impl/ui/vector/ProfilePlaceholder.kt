/*
 * Builds the ProfilePlaceholder figure on first access on a 44 by 42 viewport at 44 by 42 dp. It
 * uses two separately added paths, head and shoulders, that share one fill colour. The result is
 * cached in a file-private variable, so repeated reads of ProfileIcons.ProfilePlaceholder return
 * one instance.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first build and is then kept for all later reads.
 */
private var cachedProfilePlaceholder: ImageVector? = null

val ProfileIcons.ProfilePlaceholder: ImageVector
    get() {
        // Skips the builder once the cache is set.
        if (cachedProfilePlaceholder != null) return cachedProfilePlaceholder!!

        return ImageVector.Builder(
            name = "ProfilePlaceholder",
            defaultWidth = 44.dp,
            defaultHeight = 42.dp,
            viewportWidth = 44f,
            viewportHeight = 42f,
        ).apply {
            // Head
            addPath(
                pathData = PathData {
                    // The head is a near-circle centred at (22, 11.164) with a horizontal radius
                    // of 11 and a vertical radius of about 10.93. Its bottom at y 22.093 ends
                    // about 2.19 units above the shoulders' peak at y 24.279, leaving a visible
                    // gap between the two paths.
                    moveTo(33f, 11.164f)
                    curveTo(33f, 17.2f, 28.075f, 22.093f, 22f, 22.093f)
                    curveTo(15.925f, 22.093f, 11f, 17.2f, 11f, 11.164f)
                    curveTo(11f, 5.127f, 15.925f, 0.234f, 22f, 0.234f)
                    curveTo(28.075f, 0.234f, 33f, 5.127f, 33f, 11.164f)
                    close()
                },
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
            // Shoulders
            addPath(
                pathData = PathData {
                    // The shoulder outline has rounded lower corners that meet a flat base at y
                    // 41.765. Two curves then rise from the sides to a single peak at (21.998,
                    // 24.279).
                    moveTo(0.036f, 38.732f)
                    curveTo(-0.249f, 40.327f, 1.177f, 41.765f, 2.947f, 41.765f)
                    horizontalLineTo(41.052f)
                    curveTo(42.877f, 41.765f, 44.248f, 40.325f, 43.962f, 38.732f)
                    curveTo(42.307f, 29.525f, 33.122f, 24.279f, 21.998f, 24.279f)
                    curveTo(10.875f, 24.279f, 1.69f, 29.524f, 0.037f, 38.732f)
                    // Steps back 0.001 units from the curve's end at x 0.037 to the starting x of
                    // 0.036 before close() seals the shape.
                    horizontalLineTo(0.036f)
                    close()
                },
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
        }.build().also { cachedProfilePlaceholder = it }
    }
