/*
 * Builds a 135 by 135 dp warning icon as an extension property on MoovIcons. The first read
 * creates the ImageVector and stores it in the private _warningInPurple, and later reads return
 * the stored instance. Five paths are layered in order: a square background, a large rounded
 * triangle, a smaller triangle in the background's fill that hollows the first into a thick
 * border, and then an exclamation bar and dot in the triangle's fill. Each later path covers the
 * earlier ones.
 */
package com.dorvano.moov.core.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val MoovIcons.WarningInPurple: ImageVector
    get() {
        if (_warningInPurple != null) {
            return _warningInPurple!!
        }
        // The 1080 viewport at 135 dp gives 8 units per dp, so the dot's 52.8 radius is 6.6 dp at
        // default size.
        _warningInPurple = Builder(
            name = "WarningInPurple", defaultWidth = 135.0.dp,
            defaultHeight = 135.0.dp, viewportWidth = 1080.0f, viewportHeight = 1080.0f
        ).apply {
            // This rectangle is 1080 by 1080 and starts at (1.2, 0). It is painted first so that
            // every other shape lies on top of it.
            path(
                fill = SolidColor(Color(0xFF5D38BE)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
            ) {
                moveTo(1.2f, 0.0f)
                horizontalLineToRelative(1080.0f)
                verticalLineToRelative(1080.0f)
                horizontalLineToRelative(-1080.0f)
                close()
            }
            // Tracing the relative steps from (626.3, 229.6) gives the corners (934.8, 778.4),
            // (874.7, 929.1), (257.7, 929.1), (141.5, 778.4) and (450.0, 229.6). The final curveTo
            // pulls up to control points at y 160.8 to round the apex.
            path(
                fill = SolidColor(Color(0xFFFFD100)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
            ) {
                moveTo(626.3f, 229.6f)
                lineToRelative(308.5f, 548.8f)
                curveToRelative(37.9f, 67.4f, -10.8f, 150.7f, -60.1f, 150.7f)
                horizontalLineTo(257.7f)
                curveToRelative(-105.4f, 0.0f, -154.1f, -83.3f, -116.2f, -150.7f)
                lineToRelative(308.5f, -548.8f)
                curveTo(488.6f, 160.8f, 587.6f, 160.8f, 626.3f, 229.6f)
                close()
            }
            // The steps trace an inner triangle down to a bottom edge at y 862.0. Against the
            // outer bottom at 929.1, this leaves a border 67.1 units thick.
            path(
                fill = SolidColor(Color(0xFF5D38BE)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
            ) {
                moveTo(576.7f, 284.4f)
                lineToRelative(287.5f, 511.5f)
                curveToRelative(16.6f, 29.6f, -4.7f, 66.1f, -38.7f, 66.1f)
                horizontalLineTo(250.5f)
                curveToRelative(-33.9f, 0.0f, -55.3f, -36.5f, -38.7f, -66.1f)
                lineToRelative(287.5f, -511.5f)
                curveTo(516.4f, 254.2f, 559.8f, 254.2f, 576.7f, 284.4f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFD100)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
            ) {
                // The bar is 89.9 wide at the top (x 493.1 to 583.0), with corners of radius 13.4.
                // It narrows to 64.7 wide at y 680 (x 505.7 to 570.4), and its rounded bottom ends
                // at y 692.2.
                moveTo(569.7f, 403.3f)
                horizontalLineToRelative(-63.2f)
                curveToRelative(-7.4f, 0.0f, -13.4f, 6.0f, -13.4f, 13.4f)
                verticalLineToRelative(114.6f)
                lineToRelative(0.0f, 0.0f)
                lineTo(505.7f, 680.0f)
                curveToRelative(0.6f, 6.9f, 6.4f, 12.2f, 13.3f, 12.2f)
                horizontalLineToRelative(38.1f)
                curveToRelative(6.9f, 0.0f, 12.7f, -5.3f, 13.3f, -12.2f)
                lineTo(583.0f, 531.3f)
                lineToRelative(0.0f, 0.0f)
                verticalLineTo(416.7f)
                curveTo(583.0f, 409.3f, 577.0f, 403.3f, 569.7f, 403.3f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFD100)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
            ) {
                // The dot is centred at (538.1, 774.5) with radius 52.8. It is drawn as two half
                // arcs because an arc whose end point equals its start point draws nothing.
                moveTo(538.1f, 774.5f)
                moveToRelative(-52.8f, 0.0f)
                arcToRelative(52.8f, 52.8f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 105.6f, 0.0f)
                arcToRelative(52.8f, 52.8f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -105.6f, 0.0f)
            }
        }
            .build()
        return _warningInPurple!!
    }

private var _warningInPurple: ImageVector? = null
