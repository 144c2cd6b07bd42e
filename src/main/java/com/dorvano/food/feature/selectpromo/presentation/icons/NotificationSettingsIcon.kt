/*
 * Builds a 40 by 40 dp vector icon on the first call and keeps it in a file-private cache, so
 * every later call returns the same ImageVector without rebuilding it. Everything is drawn inside
 * a clip group shaped as a rounded square with corner radius 8. Three paths are drawn in order.
 * First a light background fills the rounded square. Then a purple rounded rectangle is drawn with
 * a round hole in it. Last, a 1-unit light border is drawn around the edge.
 */
package com.dorvano.food.feature.selectpromo.presentation.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The first call runs the builder and stores the result in notificationSettingsIcon. Every later
 * call takes the early return below and hands back that stored instance.
 */
fun getNotificationSettingsIcon(): ImageVector {
    if (notificationSettingsIcon != null) {
        return notificationSettingsIcon!!
    }
    // The viewport is 40 by 40 and the default size is 40 by 40 dp, so one path unit renders as
    // one dp at default size.
    notificationSettingsIcon = Builder(
        name = "NotificationSettings", defaultWidth = 40.0.dp, defaultHeight =
        40.0.dp, viewportWidth = 40.0f, viewportHeight = 40.0f
    ).apply {
        // Everything is clipped to the rounded square outline
        group(
            clipPathData = PathData {
                // Each corner is a cubic curve that approximates a quarter circle of radius 8. The
                // control points sit 8 × 0.5523 ≈ 4.418 units from each end point, so 8 − 4.418 =
                // 3.582.
                moveTo(x = 0.0f, y = 8.0f)
                curveTo(x1 = 0.0f, y1 = 3.582f, x2 = 3.582f, y2 = 0.0f, x3 = 8.0f, y3 = 0.0f)
                horizontalLineTo(x = 32.0f)
                curveTo(x1 = 36.418f, y1 = 0.0f, x2 = 40.0f, y2 = 3.582f, x3 = 40.0f, y3 = 8.0f)
                verticalLineTo(y = 32.0f)
                curveTo(x1 = 40.0f, y1 = 36.418f, x2 = 36.418f, y2 = 40.0f, x3 = 32.0f, y3 = 40.0f)
                horizontalLineTo(x = 8.0f)
                curveTo(x1 = 3.582f, y1 = 40.0f, x2 = 0.0f, y2 = 36.418f, x3 = 0.0f, y3 = 32.0f)
                verticalLineTo(y = 8.0f)
                close()
            }
        ) {
            // This background uses the same outline as the clip and is drawn first, so the later
            // paths paint on top of it.
            path(
                fill = SolidColor(Color(0xFFF2F0FA)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                moveTo(x = 0.0f, y = 8.0f)
                curveTo(x1 = 0.0f, y1 = 3.582f, x2 = 3.582f, y2 = 0.0f, x3 = 8.0f, y3 = 0.0f)
                horizontalLineTo(x = 32.0f)
                curveTo(
                    x1 = 36.418f,
                    y1 = 0.0f,
                    x2 = 40.0f,
                    y2 = 3.582f,
                    x3 = 40.0f,
                    y3 = 8.0f
                )
                verticalLineTo(y = 32.0f)
                curveTo(x1 = 40.0f, y1 = 36.418f, x2 = 36.418f, y2 = 40.0f, x3 = 32.0f, y3 = 40.0f)
                horizontalLineTo(x = 8.0f)
                curveTo(x1 = 3.582f, y1 = 40.0f, x2 = 0.0f, y2 = 36.418f, x3 = 0.0f, y3 = 32.0f)
                verticalLineTo(y = 8.0f)
                close()
            }
            // EvenOdd matters here. The second subpath, the small circle, lies inside the first
            // one, so the area covered twice is left unfilled and shows as a hole.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // This is the outer rounded rectangle, spanning x 15..25 and y 12..28 with a
                // corner radius of 2. For example, 17 − 2 × 0.5523 ≈ 15.895.
                moveTo(x = 17.0f, y = 12.0f)
                curveTo(x1 = 15.895f, y1 = 12.0f, x2 = 15.0f, y2 = 12.895f, x3 = 15.0f, y3 = 14.0f)
                verticalLineTo(y = 26.0f)
                curveTo(x1 = 15.0f, y1 = 27.105f, x2 = 15.895f, y2 = 28.0f, x3 = 17.0f, y3 = 28.0f)
                horizontalLineTo(x = 23.0f)
                curveTo(x1 = 24.105f, y1 = 28.0f, x2 = 25.0f, y2 = 27.105f, x3 = 25.0f, y3 = 26.0f)
                verticalLineTo(y = 14.0f)
                curveTo(x1 = 25.0f, y1 = 12.895f, x2 = 24.105f, y2 = 12.0f, x3 = 23.0f, y3 = 12.0f)
                horizontalLineTo(x = 17.0f)
                close()
                // This is a circle centred at (20, 25) with radius 1, built from four quarter
                // curves whose control offsets are 1 × 0.552.
                moveTo(x = 20.0f, y = 26.0f)
                curveTo(x1 = 20.552f, y1 = 26.0f, x2 = 21.0f, y2 = 25.552f, x3 = 21.0f, y3 = 25.0f)
                curveTo(x1 = 21.0f, y1 = 24.448f, x2 = 20.552f, y2 = 24.0f, x3 = 20.0f, y3 = 24.0f)
                curveTo(x1 = 19.448f, y1 = 24.0f, x2 = 19.0f, y2 = 24.448f, x3 = 19.0f, y3 = 25.0f)
                curveTo(x1 = 19.0f, y1 = 25.552f, x2 = 19.448f, y2 = 26.0f, x3 = 20.0f, y3 = 26.0f)
                close()
            }
            // The stroke is 1 unit wide and centred on a path inset by 0.5. Its outer edge
            // therefore meets the clip outline, and the whole stroke stays inside the clip.
            path(
                fill = null, stroke = SolidColor(Color(0xFFF2F0FA)), strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // This path starts just after the top-left corner, and the last curve closes that
                // corner. Its corner radius is 7.5, giving control offsets of 7.5 × 0.5523 ≈ 4.142
                // (for example, 32 + 4.142 = 36.142).
                moveTo(x = 8.0f, y = 0.5f)
                horizontalLineTo(x = 32.0f)
                curveTo(x1 = 36.142f, y1 = 0.5f, x2 = 39.5f, y2 = 3.858f, x3 = 39.5f, y3 = 8.0f)
                verticalLineTo(y = 32.0f)
                curveTo(x1 = 39.5f, y1 = 36.142f, x2 = 36.142f, y2 = 39.5f, x3 = 32.0f, y3 = 39.5f)
                horizontalLineTo(x = 8.0f)
                curveTo(x1 = 3.858f, y1 = 39.5f, x2 = 0.5f, y2 = 36.142f, x3 = 0.5f, y3 = 32.0f)
                verticalLineTo(y = 8.0f)
                curveTo(x1 = 0.5f, y1 = 3.858f, x2 = 3.858f, y2 = 0.5f, x3 = 8.0f, y3 = 0.5f)
                close()
            }
        }
    }.build()
    // The value was assigned just above, so the non-null assertion holds here.
    return notificationSettingsIcon!!
}

/**
 * This stays null until the first call to getNotificationSettingsIcon and is visible only inside
 * this file.
 */
private var notificationSettingsIcon: ImageVector? = null
