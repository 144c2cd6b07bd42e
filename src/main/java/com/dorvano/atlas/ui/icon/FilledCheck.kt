/*
 * Builds a 24 by 24 vector of a disc with a check mark cut out, filled from AtlasTheme, on the
 * first read of Icons.Solid.FilledCheck, and returns the cached instance afterwards. The getter is
 * @Composable so it can read AtlasTheme.colors, which means it can only be read during
 * composition. On a cache miss it builds one path, stores it and returns it.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

private var filledCheckCache: ImageVector? = null
public val Icons.Solid.FilledCheck: ImageVector
    @Composable
    get () {
        filledCheckCache?.let {
            return it
        }
        filledCheckCache = ImageVector.Builder(
            name = "FilledCheck",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The theme colour is read only while the vector is being built. Later reads return
            // the stored vector without reading the theme again.
            path(
                fill = SolidColor(AtlasTheme.colors.checkIconColor),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A disc of radius 8 around (12, 12). Under EvenOdd, the check subpath inside it
                // is left unpainted.
                moveTo(12.0f, 20.0f)
                curveTo(16.418f, 20.0f, 20.0f, 16.418f, 20.0f, 12.0f)
                curveTo(20.0f, 7.582f, 16.418f, 4.0f, 12.0f, 4.0f)
                curveTo(7.582f, 4.0f, 4.0f, 7.582f, 4.0f, 12.0f)
                curveTo(4.0f, 16.418f, 7.582f, 20.0f, 12.0f, 20.0f)
                close()
                // The check mark band has its inner corner at (11, 12.586). Its long arm rises to
                // the rounded end near (15.707, 9.293), and its short arm reaches down-left to
                // near (8.293, 11.293). It closes through the bottom point near (11, 15).
                moveTo(15.707f, 10.707f)
                curveTo(16.098f, 10.317f, 16.098f, 9.683f, 15.707f, 9.293f)
                curveTo(15.317f, 8.902f, 14.683f, 8.902f, 14.293f, 9.293f)
                lineTo(11f, 12.586f)
                lineTo(9.707f, 11.293f)
                curveTo(9.317f, 10.902f, 8.683f, 10.902f, 8.293f, 11.293f)
                curveTo(7.902f, 11.683f, 7.902f, 12.317f, 8.293f, 12.707f)
                lineTo(10.293f, 14.707f)
                curveTo(10.683f, 15.098f, 11.317f, 15.098f, 11.707f, 14.707f)
                lineTo(15.707f, 10.707f)
                close()
            }
        }.build()
        return filledCheckCache!!
    }
