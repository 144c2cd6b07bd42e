/*
 * Builds a 40×40 dp coupon icon on its first read and caches it, so later reads return the same
 * ImageVector. Inside a rounded-square clip it draws a light background, a purple ticket with two
 * dots and a diagonal bar, and a light outline.
 */
package unnamed

import androidx.compose.ui.graphics.Color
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

val CampaignAddIcon: ImageVector
	get() {
		// The builder runs only when the cache is still null.
		if (cachedIcon != null) return cachedIcon!!
		// The viewport equals the default size, so one path unit is one dp.
		cachedIcon = Builder(name = "CampaignAddIcon", defaultWidth = 40.0.dp,
				defaultHeight = 40.0.dp, viewportWidth = 40.0f, viewportHeight =
				40.0f).apply {
				// Rounded square with corner radius 8; control points sit 3.582 in from each
				// corner, since 8 − 8 × 0.552 ≈ 3.582, which approximates a quarter circle.
				group(clipPathData = PathData {
					moveTo(0.0f, 8.0f)
					curveTo(0.0f, 3.582f, 3.582f, 0.0f, 8.0f, 0.0f)
					horizontalLineTo(32.0f)
					curveTo(36.418f, 0.0f, 40.0f, 3.582f, 40.0f, 8.0f)
					verticalLineTo(32.0f)
					curveTo(40.0f, 36.418f, 36.418f, 40.0f, 32.0f, 40.0f)
					horizontalLineTo(8.0f)
					curveTo(3.582f, 40.0f, 0.0f, 36.418f, 0.0f, 32.0f)
					verticalLineTo(8.0f)
					close()
				}) {
					// Repeats the clip path, so the fill covers the whole clipped area.
					path(fill = SolidColor(Color(0xFFF2F0FA)), stroke = null, strokeLineWidth =
							0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
							4.0f, pathFillType = NonZero) {
						moveTo(0.0f, 8.0f)
						curveTo(0.0f, 3.582f, 3.582f, 0.0f, 8.0f, 0.0f)
						horizontalLineTo(32.0f)
						curveTo(36.418f, 0.0f, 40.0f, 3.582f, 40.0f, 8.0f)
						verticalLineTo(32.0f)
						curveTo(40.0f, 36.418f, 36.418f, 40.0f, 32.0f, 40.0f)
						horizontalLineTo(8.0f)
						curveTo(3.582f, 40.0f, 0.0f, 36.418f, 0.0f, 32.0f)
						verticalLineTo(8.0f)
						close()
					}
					path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth =
							0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
							4.0f, pathFillType = NonZero) {
						// Ticket spans x 12..28 and y 14..26 with corner radius 2; its side
						// notches are semicircles of radius 2 centred at (12,20) and (28,20).
						moveTo(28.0f, 18.0f)
						verticalLineTo(16.0f)
						curveTo(28.0f, 14.9f, 27.1f, 14.0f, 26.0f, 14.0f)
						horizontalLineTo(14.0f)
						curveTo(12.9f, 14.0f, 12.0f, 14.9f, 12.0f, 16.0f)
						verticalLineTo(18.0f)
						curveTo(13.1f, 18.0f, 14.0f, 18.9f, 14.0f, 20.0f)
						curveTo(14.0f, 21.1f, 13.1f, 22.0f, 12.0f, 22.0f)
						verticalLineTo(24.0f)
						curveTo(12.0f, 25.1f, 12.9f, 26.0f, 14.0f, 26.0f)
						horizontalLineTo(26.0f)
						curveTo(27.1f, 26.0f, 28.0f, 25.1f, 28.0f, 24.0f)
						verticalLineTo(22.0f)
						curveTo(26.9f, 22.0f, 26.0f, 21.1f, 26.0f, 20.0f)
						curveTo(26.0f, 18.9f, 26.9f, 18.0f, 28.0f, 18.0f)
						close()
						// Upper-left dot, radius about 1.3, centred at (17.39, 17.39).
						moveTo(17.39f, 16.08f)
						curveTo(18.11f, 16.08f, 18.69f, 16.67f, 18.69f, 17.39f)
						curveTo(18.69f, 18.11f, 18.11f, 18.69f, 17.39f, 18.69f)
						curveTo(16.67f, 18.69f, 16.08f, 18.1f, 16.08f, 17.39f)
						curveTo(16.08f, 16.68f, 16.67f, 16.08f, 17.39f, 16.08f)
						close()
						// Lower-right dot of the same radius, centred at (22.61, 22.61).
						moveTo(22.61f, 23.92f)
						curveTo(21.9f, 23.92f, 21.31f, 23.33f, 21.31f, 22.61f)
						curveTo(21.31f, 21.89f, 21.9f, 21.31f, 22.61f, 21.31f)
						curveTo(23.32f, 21.31f, 23.92f, 21.89f, 23.92f, 22.61f)
						curveTo(23.92f, 23.33f, 23.33f, 23.92f, 22.61f, 23.92f)
						close()
						// Diagonal bar between the dots, with rounded ends.
						moveTo(23.74f, 17.49f)
						lineTo(17.5f, 23.73f)
						curveTo(17.16f, 24.07f, 16.61f, 24.07f, 16.27f, 23.73f)
						curveTo(16.1f, 23.56f, 16.02f, 23.34f, 16.02f, 23.12f)
						curveTo(16.02f, 22.9f, 16.1f, 22.67f, 16.27f, 22.5f)
						lineTo(22.51f, 16.26f)
						curveTo(22.85f, 15.92f, 23.4f, 15.92f, 23.74f, 16.26f)
						curveTo(23.91f, 16.43f, 24.0f, 16.65f, 24.0f, 16.88f)
						curveTo(24.0f, 17.11f, 23.91f, 17.32f, 23.74f, 17.49f)
						close()
					}
					// A width-1 stroke on a path inset by 0.5, so its outer edge lies on the
					// 40-unit boundary.
					path(fill = null, stroke = SolidColor(Color(0xFFF2F0FA)), strokeLineWidth =
							1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
							4.0f, pathFillType = NonZero) {
						moveTo(8.0f, 0.5f)
						horizontalLineTo(32.0f)
						curveTo(36.142f, 0.5f, 39.5f, 3.858f, 39.5f, 8.0f)
						verticalLineTo(32.0f)
						curveTo(39.5f, 36.142f, 36.142f, 39.5f, 32.0f, 39.5f)
						horizontalLineTo(8.0f)
						curveTo(3.858f, 39.5f, 0.5f, 36.142f, 0.5f, 32.0f)
						verticalLineTo(8.0f)
						curveTo(0.5f, 3.858f, 3.858f, 0.5f, 8.0f, 0.5f)
						close()
					}
				}
		}.build()
		return cachedIcon!!
	}

/**
 * Cache behind CampaignAddIcon; null until its getter first runs.
 */
private var cachedIcon: ImageVector? = null
