/*
 * Builds a solid warning icon as a Compose ImageVector on a 73 by 73 viewport and caches it in a
 * file-private nullable field, so the path data is assembled only on the first read. Four filled
 * paths paint in order: an outer disc, a smaller disc of a second colour on the same centre, then
 * a dot and a tapered bar that reuse the outer colour and paint over the inner disc.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Solid.WarningCirclePulse: ImageVector
    get() {
        // Once the field is set, the getter skips building; nothing in this file resets it, so
        // every later read returns the first instance.
        if (_warningCirclePulse != null) {
            return _warningCirclePulse!!
        }
        _warningCirclePulse = Builder(name = "WarningCirclePulse", defaultWidth = 73.0.dp,
                defaultHeight = 73.0.dp, viewportWidth = 73.0f, viewportHeight = 73.0f).apply {
            // Outer disc of radius 36 centred at (36.5, 36.5), traced as four clockwise quarter
            // arcs from the top point; the 0.5 margins keep its edge inside the viewport.
            path(fill = SolidColor(Color(0xFFFFEFEF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(36.5f, 0.5f)
                lineTo(36.5f, 0.5f)
                arcTo(36.0f, 36.0f, 0.0f, false, true, 72.5f, 36.5f)
                lineTo(72.5f, 36.5f)
                arcTo(36.0f, 36.0f, 0.0f, false, true, 36.5f, 72.5f)
                lineTo(36.5f, 72.5f)
                arcTo(36.0f, 36.0f, 0.0f, false, true, 0.5f, 36.5f)
                lineTo(0.5f, 36.5f)
                arcTo(36.0f, 36.0f, 0.0f, false, true, 36.5f, 0.5f)
                close()
            }
            // Inner disc of radius 24 from four cubic curves; control points sit 13.255 units from
            // each on-curve point, 24 × 0.5523, the usual cubic quarter-circle factor.
            path(fill = SolidColor(Color(0xFFFF3939)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(36.5f, 60.5f)
                curveTo(49.755f, 60.5f, 60.5f, 49.755f, 60.5f, 36.5f)
                curveTo(60.5f, 23.245f, 49.755f, 12.5f, 36.5f, 12.5f)
                curveTo(23.245f, 12.5f, 12.5f, 23.245f, 12.5f, 36.5f)
                curveTo(12.5f, 49.755f, 23.245f, 60.5f, 36.5f, 60.5f)
                close()
            }
            // Dot of radius 3.083 centred at (36.5, 46.849); it must follow the inner disc to stay
            // visible over it.
            path(fill = SolidColor(Color(0xFFFFEFEF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(36.5f, 49.931f)
                curveTo(38.203f, 49.931f, 39.583f, 48.551f, 39.583f, 46.849f)
                curveTo(39.583f, 45.146f, 38.203f, 43.766f, 36.5f, 43.766f)
                curveTo(34.798f, 43.766f, 33.418f, 45.146f, 33.418f, 46.849f)
                curveTo(33.418f, 48.551f, 34.798f, 49.931f, 36.5f, 49.931f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFEFEF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Tapered bar from y 23.069 down to a rounded end at y 40.904, above the dot.
                moveTo(34.077f, 38.702f)
                curveTo(34.077f, 40.023f, 35.178f, 40.904f, 36.5f, 40.904f)
                curveTo(37.821f, 40.904f, 38.701f, 40.023f, 38.922f, 38.702f)
                lineTo(40.022f, 26.812f)
                verticalLineTo(26.592f)
                curveTo(40.022f, 24.61f, 38.481f, 23.069f, 36.5f, 23.069f)
                curveTo(34.518f, 23.069f, 32.977f, 24.83f, 33.197f, 26.812f)
                lineTo(34.077f, 38.702f)
                close()
            }
        }.build()
        return _warningCirclePulse!!
    }

/**
 * Null until the property is first read.
 */
private var _warningCirclePulse: ImageVector? = null
