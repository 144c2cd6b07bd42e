/*
 * Builds the Notify icon as a Compose ImageVector the first time ProfileIcons.Notify is read,
 * stores it in a file-private variable, and returns that same instance on every later read instead
 * of rebuilding it. The builder adds four paths in order: an invisible square covering the whole
 * viewport, the clapper, the bell body, and the check mark. Later paths paint over earlier ones
 * where they overlap. The viewport is 24 units and the default size is 24dp, so one path unit
 * equals one dp at default size.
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
 * Holds the built vector once the getter has run, and stays null until then. Because it is a
 * mutable top-level var, Kotlin cannot smart-cast it after the null check, which is why the getter
 * needs !!.
 */
private var cachedNotify: ImageVector? = null

val ProfileIcons.Notify: ImageVector
    get() {
        // This is the fast path, and it keeps the returned ImageVector identity stable across
        // reads. The builder below runs only while the cache is still null.
        if (cachedNotify != null) return cachedNotify!!

        return ImageVector.Builder(
            name = "Notify",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Transparent background
            addPath(
                pathData = PathData {
                    // With both fill and stroke null, this square paints nothing. It only traces
                    // the full 0..24 by 0..24 viewport, so removing it would not change what is
                    // drawn.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(24f)
                    verticalLineToRelative(24f)
                    horizontalLineToRelative(-24f)
                    close()
                },
                fill = null,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
            // Bell clapper
            addPath(
                pathData = PathData {
                    // The two curves dip from (9.14, 19.48) down to (11.56, 21.9) and back up to
                    // (13.98, 19.48). The horizontal line then closes the top edge, giving a
                    // half-round shape 4.84 units wide centred on x = 11.56.
                    moveTo(9.14f, 19.48f)
                    curveTo(9.14f, 20.8f, 10.24f, 21.9f, 11.56f, 21.9f)
                    curveTo(12.88f, 21.9f, 13.98f, 20.8f, 13.98f, 19.48f)
                    horizontalLineTo(9.14f)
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
            // Bell
            addPath(
                pathData = PathData {
                    // The outline starts at the right foot (19.48, 17.39) and climbs the right
                    // side to the knob at y 2.21. It comes down the left side to (3.64, 17.17),
                    // runs along the base at y 18.82, and returns. Its centre line sits near x =
                    // 11.56, lining up with the clapper drawn before it.
                    moveTo(19.48f, 17.39f)
                    lineTo(17.28f, 14.2f)
                    curveTo(17.28f, 13.21f, 17.28f, 10.79f, 17.28f, 10.24f)
                    curveTo(17.28f, 7.49f, 15.3f, 5.18f, 12.66f, 4.74f)
                    verticalLineTo(3.31f)
                    curveTo(12.66f, 2.76f, 12.22f, 2.21f, 11.56f, 2.21f)
                    curveTo(10.9f, 2.21f, 10.46f, 2.65f, 10.46f, 3.31f)
                    verticalLineTo(4.52f)
                    curveTo(7.82f, 4.96f, 5.84f, 7.27f, 5.84f, 10.02f)
                    curveTo(5.84f, 11.01f, 5.84f, 13.43f, 5.84f, 13.98f)
                    lineTo(3.64f, 17.17f)
                    curveTo(3.42f, 17.5f, 3.42f, 17.94f, 3.53f, 18.27f)
                    curveTo(3.75f, 18.6f, 4.08f, 18.82f, 4.52f, 18.82f)
                    horizontalLineTo(18.38f)
                    curveTo(18.82f, 18.82f, 19.15f, 18.6f, 19.37f, 18.27f)
                    curveTo(19.7f, 18.16f, 19.7f, 17.72f, 19.48f, 17.39f)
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
            // Check mark
            addPath(
                pathData = PathData {
                    // This shape is added last, so it draws over the bell's lower-right corner,
                    // which overlaps its bounding box of x 13.21..20.69 and y 16.18..21.79. It
                    // uses a different fill colour from the clapper and bell, which share one.
                    moveTo(20.47f, 16.95f)
                    lineTo(19.81f, 16.29f)
                    curveTo(19.7f, 16.18f, 19.59f, 16.18f, 19.48f, 16.18f)
                    curveTo(19.37f, 16.18f, 19.26f, 16.18f, 19.15f, 16.29f)
                    lineTo(16.07f, 19.48f)
                    lineTo(14.64f, 18.05f)
                    curveTo(14.53f, 17.94f, 14.42f, 17.94f, 14.31f, 17.94f)
                    curveTo(14.2f, 17.94f, 14.09f, 17.94f, 13.98f, 18.05f)
                    lineTo(13.32f, 18.6f)
                    curveTo(13.21f, 18.71f, 13.21f, 18.82f, 13.21f, 18.93f)
                    curveTo(13.21f, 19.04f, 13.21f, 19.15f, 13.32f, 19.26f)
                    lineTo(15.08f, 21.02f)
                    lineTo(15.74f, 21.68f)
                    curveTo(15.85f, 21.79f, 15.96f, 21.79f, 16.07f, 21.79f)
                    curveTo(16.18f, 21.79f, 16.29f, 21.79f, 16.4f, 21.68f)
                    lineTo(17.06f, 21.02f)
                    lineTo(20.58f, 17.5f)
                    curveTo(20.69f, 17.39f, 20.69f, 17.28f, 20.69f, 17.17f)
                    curveTo(20.58f, 17.06f, 20.47f, 16.95f, 20.47f, 16.95f)
                    close()
                },
                fill = SolidColor(Color(0xFFFFD10D)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
        }.build().also { cachedNotify = it }
    }
