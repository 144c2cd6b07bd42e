/*
 * Builds the toast alert icon as a Compose ImageVector on a 41 by 40 viewport and caches it in a
 * file-private nullable field, so the paths are assembled only on the first read. The getter is
 * @Composable and takes its one fill colour from AtlasTheme.colors.toastIcon; because later reads
 * return the cached vector, the colour kept is the one in effect at the first read. Three paths
 * share it: a triangle outline, a bar and a dot.
 */
package com.dorvano.atlas.ui.icon.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Toast.Alert: ImageVector
    @Composable
    get() {
        // Later reads return the cached vector without reading the theme again.
        if (_alert != null) {
            return _alert!!
        }
        _alert = Builder(name = "Alert", defaultWidth = 41.0.dp, defaultHeight = 40.0.dp,
                viewportWidth = 41.0f, viewportHeight = 40.0f).apply {
            // The theme color is read once and shared by all paths of the icon.
            val iconColor = AtlasTheme.colors.toastIcon
            // Outer and inner rounded triangles wind the same way, so EvenOdd leaves only the band
            // between them painted; NonZero would fill the whole triangle and hide the
            // same-coloured bar and dot.
            path(fill = SolidColor(iconColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(38.467f, 29.651f)
                lineTo(24.779f, 5.284f)
                curveTo(23.054f, 2.239f, 18.65f, 2.239f, 16.925f, 5.284f)
                lineTo(3.237f, 29.651f)
                curveTo(1.549f, 32.624f, 3.714f, 36.33f, 8.412f, 36.33f)
                horizontalLineTo(35.788f)
                curveTo(37.99f, 36.33f, 40.155f, 32.66f, 38.467f, 29.651f)
                close()
                moveTo(35.347f, 30.422f)
                lineTo(22.577f, 7.706f)
                curveTo(21.806f, 6.385f, 19.898f, 6.385f, 19.127f, 7.706f)
                lineTo(6.357f, 30.422f)
                curveTo(5.623f, 31.743f, 6.577f, 33.358f, 8.081f, 33.358f)
                horizontalLineTo(33.623f)
                curveTo(35.127f, 33.358f, 36.081f, 31.743f, 35.347f, 30.422f)
                close()
            }
            // Bar from y 12.991 to 25.835, about 4 units wide at the top and narrowing below y
            // 18.679.
            path(fill = SolidColor(iconColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(22.247f, 12.991f)
                horizontalLineTo(19.458f)
                curveTo(19.128f, 12.991f, 18.871f, 13.248f, 18.871f, 13.578f)
                verticalLineTo(18.679f)
                lineTo(19.422f, 25.284f)
                curveTo(19.458f, 25.578f, 19.715f, 25.835f, 20.009f, 25.835f)
                horizontalLineTo(21.697f)
                curveTo(21.99f, 25.835f, 22.247f, 25.615f, 22.284f, 25.284f)
                lineTo(22.834f, 18.679f)
                verticalLineTo(13.615f)
                curveTo(22.834f, 13.284f, 22.577f, 12.991f, 22.247f, 12.991f)
                close()
            }
            // Dot of radius 2.348 centred at (20.853, 29.504); control points sit 1.297 units out,
            // 2.348 × 0.552, the cubic quarter-circle factor.
            path(fill = SolidColor(iconColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(20.853f, 31.853f)
                curveTo(22.15f, 31.853f, 23.201f, 30.802f, 23.201f, 29.504f)
                curveTo(23.201f, 28.207f, 22.15f, 27.156f, 20.853f, 27.156f)
                curveTo(19.555f, 27.156f, 18.504f, 28.207f, 18.504f, 29.504f)
                curveTo(18.504f, 30.802f, 19.555f, 31.853f, 20.853f, 31.853f)
                close()
            }
        }.build()
        return _alert!!
    }

/**
 * Null until the first read; never cleared in this file.
 */
private var _alert: ImageVector? = null
