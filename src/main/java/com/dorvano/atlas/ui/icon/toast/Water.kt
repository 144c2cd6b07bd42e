/*
 * Builds a 40 by 40 vector icon and keeps it in a private file-level field. The icon is three
 * stacked rounded shapes drawn as closed subpaths of a single path. The getter returns the field
 * when set and otherwise runs ImageVector.Builder, reading the theme's primary color once for the
 * single fill. The stored vector keeps the color read during its first build.
 */
package com.dorvano.atlas.ui.icon.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons

// Built once, then reused on every read
private var _water: ImageVector? = null

/**
 * Every read after the first returns the same ImageVector instance, with a default size of 40.dp
 * by 40.dp.
 */
val Icons.Toast.Water: ImageVector
    /**
     * Composable so the builder can read AtlasTheme.colors; the property can be read only from
     * composable code.
     */
    @Composable
    get() {
        // A local copy lets the null check smart-cast, since a mutable top-level var can't be
        // narrowed directly.
        val cached = _water
        // Only a null field leads to a build. Once set, the field is reused and the theme color is
        // not read again.
        if (cached != null) {
            return cached
        }
        // The 40 by 40 viewport equals the 40.dp default, so one unit draws as one dp; at density
        // 3.0 the icon is 120 by 120 pixels. All three shapes center on x ≈ 19.89, slightly left
        // of the viewport's middle at 20. For example, the bottom shape spans x 10.0 to 29.774.
        _water = ImageVector.Builder(
            name = "Water",
            defaultWidth = 40.dp,
            defaultHeight = 40.dp,
            viewportWidth = 40f,
            viewportHeight = 40f
        ).apply {
            // One path carries all three shapes, so they share the primary color and the EvenOdd
            // rule. The shapes never overlap: the top ends at y 15.583, the middle runs 16.807 to
            // 27.494, and the bottom starts at 28.808. That leaves gaps of 1.224 and 1.314 units,
            // so EvenOdd fills each shape fully. Moving one to overlap another would turn the
            // shared area into a hole. The curves give corner radii of 2 on the top shape's lower
            // corners, 1 on the middle and 3 on the bottom. The top shape's 4.119-unit stem runs
            // from y 3.0 to about 7.09, then slants out to the full width.
            path(
                fill = SolidColor(AtlasTheme.colors.iconPrimary),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathBuilder = {
                    // Üst kısım
                    moveTo(
                        x = 18.326f,
                        y = 3.0f
                    )
                    curveTo(
                        x1 = 18.049f,
                        y1 = 3.0f,
                        x2 = 17.826f,
                        y2 = 3.224f,
                        x3 = 17.826f,
                        y3 = 3.5f
                    )
                    verticalLineTo(
                        y = 7.093f
                    )
                    lineTo(
                        x = 11.324f,
                        y = 9.428f
                    )
                    curveTo(
                        x1 = 10.53f,
                        y1 = 9.713f,
                        x2 = 10.0f,
                        y2 = 10.466f,
                        x3 = 10.0f,
                        y3 = 11.31f
                    )
                    verticalLineTo(
                        y = 13.583f
                    )
                    curveTo(
                        x1 = 10.0f,
                        y1 = 14.688f,
                        x2 = 10.895f,
                        y2 = 15.583f,
                        x3 = 12.0f,
                        y3 = 15.583f
                    )
                    horizontalLineTo(
                        x = 27.774f
                    )
                    curveTo(
                        x1 = 28.878f,
                        y1 = 15.583f,
                        x2 = 29.774f,
                        y2 = 14.688f,
                        x3 = 29.774f,
                        y3 = 13.583f
                    )
                    verticalLineTo(
                        y = 11.31f
                    )
                    curveTo(
                        x1 = 29.774f,
                        y1 = 10.466f,
                        x2 = 29.244f,
                        y2 = 9.713f,
                        x3 = 28.45f,
                        y3 = 9.428f
                    )
                    lineTo(
                        x = 21.945f,
                        y = 7.092f
                    )
                    verticalLineTo(
                        y = 3.5f
                    )
                    curveTo(
                        x1 = 21.945f,
                        y1 = 3.224f,
                        x2 = 21.721f,
                        y2 = 3.0f,
                        x3 = 21.445f,
                        y3 = 3.0f
                    )
                    horizontalLineTo(
                        x = 18.326f
                    )
                    close()
                    // Orta kısım
                    moveTo(
                        x = 11.736f,
                        y = 16.807f
                    )
                    curveTo(
                        x1 = 11.183f,
                        y1 = 16.807f,
                        x2 = 10.736f,
                        y2 = 17.254f,
                        x3 = 10.736f,
                        y3 = 17.807f
                    )
                    verticalLineTo(
                        y = 26.494f
                    )
                    curveTo(
                        x1 = 10.736f,
                        y1 = 27.046f,
                        x2 = 11.183f,
                        y2 = 27.494f,
                        x3 = 11.736f,
                        y3 = 27.494f
                    )
                    horizontalLineTo(
                        x = 28.045f
                    )
                    curveTo(
                        x1 = 28.598f,
                        y1 = 27.494f,
                        x2 = 29.045f,
                        y2 = 27.046f,
                        x3 = 29.045f,
                        y3 = 26.494f
                    )
                    verticalLineTo(
                        y = 17.807f
                    )
                    curveTo(
                        x1 = 29.045f,
                        y1 = 17.254f,
                        x2 = 28.598f,
                        y2 = 16.807f,
                        x3 = 28.045f,
                        y3 = 16.807f
                    )
                    horizontalLineTo(
                        x = 11.736f
                    )
                    close()
                    // Alt kısım
                    moveTo(
                        x = 13.0f,
                        y = 28.808f
                    )
                    curveTo(
                        x1 = 11.343f,
                        y1 = 28.808f,
                        x2 = 10.0f,
                        y2 = 30.151f,
                        x3 = 10.0f,
                        y3 = 31.808f
                    )
                    verticalLineTo(
                        y = 33.207f
                    )
                    curveTo(
                        x1 = 10.0f,
                        y1 = 34.864f,
                        x2 = 11.343f,
                        y2 = 36.207f,
                        x3 = 13.0f,
                        y3 = 36.207f
                    )
                    horizontalLineTo(
                        x = 26.774f
                    )
                    curveTo(
                        x1 = 28.431f,
                        y1 = 36.207f,
                        x2 = 29.774f,
                        y2 = 34.864f,
                        x3 = 29.774f,
                        y3 = 33.207f
                    )
                    verticalLineTo(
                        y = 31.808f
                    )
                    curveTo(
                        x1 = 29.774f,
                        y1 = 30.151f,
                        x2 = 28.431f,
                        y2 = 28.808f,
                        x3 = 26.774f,
                        y3 = 28.808f
                    )
                    horizontalLineTo(
                        x = 13.0f
                    )
                    close()
                },
                pathFillType = PathFillType.EvenOdd
            )
        }.build()
        // build() returns a non-null vector that was just stored, so the assertion holds here.
        return _water!!
    }
