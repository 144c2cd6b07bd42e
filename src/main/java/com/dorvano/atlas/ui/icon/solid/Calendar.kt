/*
 * Builds the vector drawing exposed as Icons.Solid.Calendar on the first read of the extension
 * property, and keeps it in a private top-level cache so later reads return the same ImageVector.
 * The builder emits paths in painting order, so each later path covers the ones before it. The
 * order is a rounded card with a solid top band, three circles on the band with upright rounded
 * bars over them, a five-by-three grid of small rounded squares, and a circle in the lower right
 * with a V-shaped mark on top. All coordinates are in a 32 by 32 viewport mapped to the 32 dp
 * default size, so every shape scales together when the icon is drawn at another size. The three
 * group blocks pass no transform or clip arguments, so they only nest paths and do not move them.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

/**
 * Holds the built icon after the first read and stays null until then. Because it is a mutable
 * top-level var, Kotlin cannot smart-cast it after a null check, which is why the getter reads it
 * with !!.
 */
private var _calendar: ImageVector? = null

/**
 * Each read runs this getter. Only a read that finds the cache null builds the paths, and later
 * reads return the stored instance, so callers that compare icons by reference see one object.
 */
val Icons.Solid.Calendar: ImageVector
	get() {
		// Fast path for every read after the first. Nothing in this getter clears the cache, so
		// the first built instance is the one returned from then on.
		if (_calendar != null) {
			return _calendar!!
		}
		// Viewport and default size are both 32, so one viewport unit is one dp at the default
		// size. Drawing the icon at 24 dp scales every coordinate and the 0.2 stroke widths by
		// 0.75. Changing only one of the two pairs changes that ratio for every path below.
		_calendar = Builder(name = "Calendar", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
				viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
			// Card body, filled and stroked. It traces the right edge from y 7.493 down to 22.282,
			// then a wide bottom-right corner of about 5.3 units (28.77 to 23.481 across). Next
			// come the bottom edge, a smaller bottom-left corner of about 3.2 units (6.41 to
			// 3.217), and the left edge back up. It ends with the top edge at y 4.414 and the two
			// top corners.
			path(fill = SolidColor(Color(0xFFF0EFFF)), stroke =
					SolidColor(Color(0xFF5D3EBC)), strokeLineWidth = 0.2f, strokeLineCap = Butt,
					strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
				moveTo(28.775f, 7.493f)
				lineTo(28.774f, 7.493f)
				verticalLineTo(7.607f)
				verticalLineTo(22.282f)
				curveTo(28.77f, 25.202f, 26.402f, 27.571f, 23.481f, 27.574f)
				horizontalLineTo(6.41f)
				curveTo(4.647f, 27.574f, 3.217f, 26.146f, 3.217f, 24.384f)
				verticalLineTo(24.381f)
				lineTo(3.217f, 7.607f)
				lineTo(3.217f, 7.606f)
				// Top-left corner in two curves through (5.54, 4.529), meeting the top edge at
				// (6.413, 4.414), where the next line runs right to 25.581.
				curveTo(3.214f, 6.176f, 4.163f, 4.92f, 5.54f, 4.529f)
				curveTo(5.825f, 4.454f, 6.118f, 4.417f, 6.413f, 4.414f)
				horizontalLineTo(25.581f)
				curveTo(27.306f, 4.414f, 28.714f, 5.782f, 28.775f, 7.493f)
				close()
			}
			// Top band, filled with the same color as the strokes. It repeats the card's top
			// outline from the same start point, but cuts straight across at y 11.999 instead of
			// following the card down. This makes it cover the upper part of the body painted just
			// before.
			path(fill = SolidColor(Color(0xFF5D3EBC)), stroke =
					SolidColor(Color(0xFF5D3EBC)), strokeLineWidth = 0.2f, strokeLineCap = Butt,
					strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
				moveTo(28.775f, 7.493f)
				lineTo(28.774f, 7.493f)
				verticalLineTo(7.607f)
				// The right edge stops at y 11.999, and the next line runs the full width back to
				// the left edge at x 3.217 to form the bottom of the band.
				verticalLineTo(11.999f)
				horizontalLineTo(3.217f)
				lineTo(3.217f, 7.607f)
				lineTo(3.217f, 7.606f)
				// Here the top-left corner is split into curves meeting near (5.972, 4.448),
				// instead of the card's single second curve. Both versions end at (6.413, 4.414),
				// so the band's corner stays on the card's outline.
				curveTo(3.214f, 6.177f, 4.162f, 4.92f, 5.539f, 4.529f)
				curveTo(5.678f, 4.495f, 5.818f, 4.47f, 5.972f, 4.448f)
				lineTo(5.972f, 4.448f)
				lineTo(5.975f, 4.448f)
				curveTo(6.119f, 4.423f, 6.266f, 4.414f, 6.413f, 4.414f)
				horizontalLineTo(25.581f)
				curveTo(27.306f, 4.414f, 28.714f, 5.782f, 28.775f, 7.493f)
				close()
			}
			path(fill = SolidColor(Color(0xFFFFFFFF)), stroke =
					SolidColor(Color(0xFF5D3EBC)), strokeLineWidth = 0.2f, strokeLineCap = Butt,
					strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
				// First of three circles on the band, built from four quarter curves around the
				// centre (10.003, 7.607) with radius 1.698 (11.701 - 10.003). The next two paths
				// repeat it with centres 5.99 units apart, at x 15.993 and 21.984. Each circle
				// spans y 5.908 to 9.305, inside the band's range of 4.414 to 11.999.
				moveTo(11.701f, 7.607f)
				curveTo(11.701f, 8.545f, 10.941f, 9.305f, 10.003f, 9.305f)
				curveTo(9.065f, 9.305f, 8.305f, 8.545f, 8.305f, 7.607f)
				curveTo(8.305f, 6.669f, 9.065f, 5.908f, 10.003f, 5.908f)
				curveTo(10.941f, 5.908f, 11.701f, 6.669f, 11.701f, 7.607f)
				close()
			}
			path(fill = SolidColor(Color(0xFFFFFFFF)), stroke =
					SolidColor(Color(0xFF5D3EBC)), strokeLineWidth = 0.2f, strokeLineCap = Butt,
					strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
				moveTo(17.692f, 7.607f)
				curveTo(17.692f, 8.545f, 16.931f, 9.305f, 15.993f, 9.305f)
				curveTo(15.056f, 9.305f, 14.295f, 8.545f, 14.295f, 7.607f)
				curveTo(14.295f, 6.668f, 15.056f, 5.908f, 15.993f, 5.908f)
				curveTo(16.931f, 5.908f, 17.692f, 6.669f, 17.692f, 7.607f)
				close()
			}
			path(fill = SolidColor(Color(0xFFFFFFFF)), stroke =
					SolidColor(Color(0xFF5D3EBC)), strokeLineWidth = 0.2f, strokeLineCap = Butt,
					strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
				moveTo(23.682f, 7.607f)
				curveTo(23.682f, 8.545f, 22.922f, 9.305f, 21.984f, 9.305f)
				curveTo(21.046f, 9.305f, 20.285f, 8.545f, 20.285f, 7.607f)
				curveTo(20.285f, 6.669f, 21.046f, 5.908f, 21.984f, 5.908f)
				curveTo(22.922f, 5.908f, 23.682f, 6.669f, 23.682f, 7.607f)
				close()
			}
			path(fill = SolidColor(Color(0xFFFFD10D)), stroke =
					SolidColor(Color(0xFF5D3EBC)), strokeLineWidth = 0.2f, strokeLineCap = Butt,
					strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
				// First upright bar, painted after the circles so it covers their middle. It runs
				// across x 9.204 to 10.802 (width 1.598) with half-round ends of radius 0.799
				// (8.406 - 7.607). It spans y 8.406 up to 3.214, which is 1.2 units above the
				// card's top edge at 4.414, so the bar sticks out above the card.
				moveTo(10.003f, 8.406f)
				curveTo(9.562f, 8.406f, 9.204f, 8.047f, 9.204f, 7.607f)
				// Straight left side of the bar, 3.594 units long (7.607 - 4.013), between the two
				// half-round ends centred at y 7.607 and 4.013.
				verticalLineTo(4.013f)
				curveTo(9.204f, 3.572f, 9.562f, 3.214f, 10.003f, 3.214f)
				curveTo(10.444f, 3.214f, 10.802f, 3.572f, 10.802f, 4.013f)
				verticalLineTo(7.607f)
				curveTo(10.802f, 8.047f, 10.444f, 8.406f, 10.003f, 8.406f)
				close()
			}
			// Fill-only thin outline for the first bar, since its stroke is null and its width 0.
			// The first contour is the bar grown outward to x 9.024..10.982 and y 3.034..8.586. It
			// runs bottom, left, top, right around the bar.
			path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
				moveTo(10.003f, 8.586f)
				curveTo(9.462f, 8.586f, 9.024f, 8.147f, 9.024f, 7.606f)
				verticalLineTo(4.013f)
				curveTo(9.024f, 3.472f, 9.462f, 3.034f, 10.003f, 3.034f)
				curveTo(10.544f, 3.034f, 10.982f, 3.472f, 10.982f, 4.013f)
				verticalLineTo(7.606f)
				curveTo(10.982f, 8.147f, 10.544f, 8.586f, 10.003f, 8.586f)
				close()
				// Inner contour at x 9.184..10.822 and y 3.194..8.426, running top, left, bottom,
				// right, opposite to the outer one. Under the default nonzero fill rule this cuts
				// a hole and leaves a band 0.16 wide (8.586 - 8.426). With the same direction as
				// the outer contour, the whole bar area would fill instead.
				moveTo(10.003f, 3.194f)
				curveTo(9.552f, 3.194f, 9.184f, 3.562f, 9.184f, 4.013f)
				verticalLineTo(7.606f)
				curveTo(9.184f, 8.058f, 9.552f, 8.426f, 10.003f, 8.426f)
				curveTo(10.454f, 8.426f, 10.822f, 8.058f, 10.822f, 7.606f)
				verticalLineTo(4.013f)
				curveTo(10.822f, 3.562f, 10.454f, 3.194f, 10.003f, 3.194f)
				close()
			}
			group {
				// Second outline layer for the first bar, built from separate closed pieces 0.4
				// units across rather than from a stroke. The first set holds quarter arcs between
				// radii 0.78 and 1.18 around the end centres (10.003, 7.606) and (10.003, 4.013),
				// plus straight strips at x 8.824..9.224 and 10.782..11.182. A second set follows
				// from 170.
				path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(10.982f, 7.606f)
					horizontalLineTo(11.182f)
					horizontalLineTo(10.982f)
					close()
					moveTo(10.822f, 4.013f)
					horizontalLineTo(11.022f)
					horizontalLineTo(10.822f)
					close()
					// Lower-left arc piece. It starts at radius 0.78 at (10.003, 8.386), turns to
					// (9.224, 7.606), steps out 0.4 to x 8.824, and curves back at radius 1.18 to
					// (10.003, 8.786) before stepping in to close.
					moveTo(10.003f, 8.386f)
					curveTo(9.573f, 8.386f, 9.224f, 8.037f, 9.224f, 7.606f)
					horizontalLineTo(8.824f)
					curveTo(8.824f, 8.258f, 9.352f, 8.786f, 10.003f, 8.786f)
					verticalLineTo(8.386f)
					close()
					// Left strip between the arc ends at y 4.013 and 7.606. Its x range
					// 8.824..9.224 matches the arcs' radii, so the pieces meet edge to edge.
					moveTo(9.224f, 7.606f)
					verticalLineTo(4.013f)
					horizontalLineTo(8.824f)
					verticalLineTo(7.606f)
					horizontalLineTo(9.224f)
					close()
					moveTo(9.224f, 4.013f)
					curveTo(9.224f, 3.583f, 9.573f, 3.234f, 10.003f, 3.234f)
					verticalLineTo(2.834f)
					curveTo(9.352f, 2.834f, 8.824f, 3.362f, 8.824f, 4.013f)
					horizontalLineTo(9.224f)
					close()
					moveTo(10.003f, 3.234f)
					curveTo(10.434f, 3.234f, 10.782f, 3.583f, 10.782f, 4.013f)
					horizontalLineTo(11.182f)
					curveTo(11.182f, 3.362f, 10.654f, 2.834f, 10.003f, 2.834f)
					verticalLineTo(3.234f)
					close()
					moveTo(10.782f, 4.013f)
					verticalLineTo(7.606f)
					horizontalLineTo(11.182f)
					verticalLineTo(4.013f)
					horizontalLineTo(10.782f)
					close()
					moveTo(10.782f, 7.606f)
					curveTo(10.782f, 8.037f, 10.434f, 8.386f, 10.003f, 8.386f)
					verticalLineTo(8.786f)
					curveTo(10.654f, 8.786f, 11.182f, 8.258f, 11.182f, 7.606f)
					horizontalLineTo(10.782f)
					close()
					// Second set of the same pieces shifted 0.16 inward, with arcs between radii
					// 0.62 and 1.02 (8.226 - 7.606 and 8.626 - 7.606) and strips at x 8.984..9.384
					// and 10.622..11.022.
					moveTo(10.003f, 2.994f)
					curveTo(9.441f, 2.994f, 8.984f, 3.451f, 8.984f, 4.013f)
					horizontalLineTo(9.384f)
					curveTo(9.384f, 3.672f, 9.662f, 3.394f, 10.003f, 3.394f)
					verticalLineTo(2.994f)
					close()
					moveTo(8.984f, 4.013f)
					verticalLineTo(7.606f)
					horizontalLineTo(9.384f)
					verticalLineTo(4.013f)
					horizontalLineTo(8.984f)
					close()
					moveTo(8.984f, 7.606f)
					curveTo(8.984f, 8.168f, 9.441f, 8.626f, 10.003f, 8.626f)
					verticalLineTo(8.226f)
					curveTo(9.662f, 8.226f, 9.384f, 7.947f, 9.384f, 7.606f)
					horizontalLineTo(8.984f)
					close()
					moveTo(10.003f, 8.626f)
					curveTo(10.565f, 8.626f, 11.022f, 8.168f, 11.022f, 7.606f)
					horizontalLineTo(10.622f)
					curveTo(10.622f, 7.947f, 10.344f, 8.226f, 10.003f, 8.226f)
					verticalLineTo(8.626f)
					close()
					moveTo(11.022f, 7.606f)
					verticalLineTo(4.013f)
					horizontalLineTo(10.622f)
					verticalLineTo(7.606f)
					horizontalLineTo(11.022f)
					close()
					moveTo(11.022f, 4.013f)
					curveTo(11.022f, 3.451f, 10.565f, 2.994f, 10.003f, 2.994f)
					verticalLineTo(3.394f)
					curveTo(10.344f, 3.394f, 10.622f, 3.672f, 10.622f, 4.013f)
					horizontalLineTo(11.022f)
					close()
				}
				// Second bar, the first bar's shape moved 5.991 units right (15.994 - 10.003). It
				// shares a group with the first bar's piecewise outline. Because these groups
				// apply no transform, only the order of paths decides what covers what.
				path(fill = SolidColor(Color(0xFFFFD10D)), stroke =
						SolidColor(Color(0xFF5D3EBC)), strokeLineWidth = 0.2f, strokeLineCap = Butt,
						strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(15.994f, 8.406f)
					curveTo(15.553f, 8.406f, 15.194f, 8.047f, 15.194f, 7.607f)
					verticalLineTo(4.013f)
					curveTo(15.194f, 3.572f, 15.553f, 3.214f, 15.994f, 3.214f)
					curveTo(16.434f, 3.214f, 16.793f, 3.572f, 16.793f, 4.013f)
					verticalLineTo(7.607f)
					curveTo(16.793f, 8.047f, 16.434f, 8.406f, 15.994f, 8.406f)
					close()
				}
				// Thin outline for the second bar, with the same opposite-winding pair as the
				// first. The outer contour spans 15.014..16.973, and the inner one from 229 spans
				// 15.174..16.813, leaving the same 0.16 band.
				path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(15.994f, 8.586f)
					curveTo(15.453f, 8.586f, 15.014f, 8.147f, 15.014f, 7.606f)
					verticalLineTo(4.013f)
					curveTo(15.014f, 3.472f, 15.453f, 3.034f, 15.994f, 3.034f)
					curveTo(16.534f, 3.034f, 16.973f, 3.472f, 16.973f, 4.013f)
					verticalLineTo(7.606f)
					curveTo(16.973f, 8.147f, 16.534f, 8.586f, 15.994f, 8.586f)
					close()
					moveTo(15.994f, 3.194f)
					curveTo(15.542f, 3.194f, 15.174f, 3.562f, 15.174f, 4.013f)
					verticalLineTo(7.606f)
					curveTo(15.174f, 8.058f, 15.542f, 8.426f, 15.994f, 8.426f)
					curveTo(16.445f, 8.426f, 16.813f, 8.058f, 16.813f, 7.606f)
					verticalLineTo(4.013f)
					curveTo(16.813f, 3.562f, 16.445f, 3.194f, 15.994f, 3.194f)
					close()
				}
			}
			group {
				// Piecewise outline for the second bar, matching the first bar's pieces moved
				// 5.991 right. For example, its left strip sits at 14.814..15.214 against
				// 8.824..9.224, and its second set again starts 0.16 inward from 278.
				path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(15.994f, 8.386f)
					curveTo(15.563f, 8.386f, 15.214f, 8.037f, 15.214f, 7.606f)
					horizontalLineTo(14.814f)
					curveTo(14.814f, 8.258f, 15.342f, 8.786f, 15.994f, 8.786f)
					verticalLineTo(8.386f)
					close()
					moveTo(15.214f, 7.606f)
					verticalLineTo(4.013f)
					horizontalLineTo(14.814f)
					verticalLineTo(7.606f)
					horizontalLineTo(15.214f)
					close()
					moveTo(15.214f, 4.013f)
					curveTo(15.214f, 3.583f, 15.563f, 3.234f, 15.994f, 3.234f)
					verticalLineTo(2.834f)
					curveTo(15.342f, 2.834f, 14.814f, 3.362f, 14.814f, 4.013f)
					horizontalLineTo(15.214f)
					close()
					moveTo(15.994f, 3.234f)
					curveTo(16.424f, 3.234f, 16.773f, 3.583f, 16.773f, 4.013f)
					horizontalLineTo(17.173f)
					curveTo(17.173f, 3.362f, 16.645f, 2.834f, 15.994f, 2.834f)
					verticalLineTo(3.234f)
					close()
					moveTo(16.773f, 4.013f)
					verticalLineTo(7.606f)
					horizontalLineTo(17.173f)
					verticalLineTo(4.013f)
					horizontalLineTo(16.773f)
					close()
					moveTo(16.773f, 7.606f)
					curveTo(16.773f, 8.037f, 16.424f, 8.386f, 15.994f, 8.386f)
					verticalLineTo(8.786f)
					curveTo(16.645f, 8.786f, 17.173f, 8.258f, 17.173f, 7.606f)
					horizontalLineTo(16.773f)
					close()
					moveTo(15.994f, 2.994f)
					curveTo(15.432f, 2.994f, 14.974f, 3.451f, 14.974f, 4.013f)
					horizontalLineTo(15.374f)
					curveTo(15.374f, 3.672f, 15.653f, 3.394f, 15.994f, 3.394f)
					verticalLineTo(2.994f)
					close()
					moveTo(14.974f, 4.013f)
					verticalLineTo(7.606f)
					horizontalLineTo(15.374f)
					verticalLineTo(4.013f)
					horizontalLineTo(14.974f)
					close()
					moveTo(14.974f, 7.606f)
					curveTo(14.974f, 8.168f, 15.432f, 8.626f, 15.994f, 8.626f)
					verticalLineTo(8.226f)
					curveTo(15.653f, 8.226f, 15.374f, 7.947f, 15.374f, 7.606f)
					horizontalLineTo(14.974f)
					close()
					moveTo(15.994f, 8.626f)
					curveTo(16.555f, 8.626f, 17.013f, 8.168f, 17.013f, 7.606f)
					horizontalLineTo(16.613f)
					curveTo(16.613f, 7.947f, 16.334f, 8.226f, 15.994f, 8.226f)
					verticalLineTo(8.626f)
					close()
					moveTo(17.013f, 7.606f)
					verticalLineTo(4.013f)
					horizontalLineTo(16.613f)
					verticalLineTo(7.606f)
					horizontalLineTo(17.013f)
					close()
					moveTo(17.013f, 4.013f)
					curveTo(17.013f, 3.451f, 16.555f, 2.994f, 15.994f, 2.994f)
					verticalLineTo(3.394f)
					curveTo(16.334f, 3.394f, 16.613f, 3.672f, 16.613f, 4.013f)
					horizontalLineTo(17.013f)
					close()
				}
				// Third bar, 11.981 units right of the first (21.984 - 10.003). Its thin outline
				// follows at 327, and its piecewise outline comes in the next group.
				path(fill = SolidColor(Color(0xFFFFD10D)), stroke =
						SolidColor(Color(0xFF5D3EBC)), strokeLineWidth = 0.2f, strokeLineCap = Butt,
						strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(21.984f, 8.406f)
					curveTo(21.543f, 8.406f, 21.185f, 8.047f, 21.185f, 7.607f)
					verticalLineTo(4.013f)
					curveTo(21.185f, 3.572f, 21.543f, 3.214f, 21.984f, 3.214f)
					curveTo(22.425f, 3.214f, 22.783f, 3.572f, 22.783f, 4.013f)
					verticalLineTo(7.607f)
					curveTo(22.783f, 8.047f, 22.425f, 8.406f, 21.984f, 8.406f)
					close()
				}
				// Thin outline for the third bar, with the outer contour at 21.005..22.963 and the
				// inner one from 337 at 21.165..22.803. The inner contour keeps the opposite
				// winding.
				path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(21.984f, 8.586f)
					curveTo(21.443f, 8.586f, 21.005f, 8.147f, 21.005f, 7.606f)
					verticalLineTo(4.013f)
					curveTo(21.005f, 3.472f, 21.443f, 3.034f, 21.984f, 3.034f)
					curveTo(22.525f, 3.034f, 22.963f, 3.472f, 22.963f, 4.013f)
					verticalLineTo(7.606f)
					curveTo(22.963f, 8.147f, 22.525f, 8.586f, 21.984f, 8.586f)
					close()
					moveTo(21.984f, 3.194f)
					curveTo(21.533f, 3.194f, 21.165f, 3.562f, 21.165f, 4.013f)
					verticalLineTo(7.606f)
					curveTo(21.165f, 8.058f, 21.533f, 8.426f, 21.984f, 8.426f)
					curveTo(22.435f, 8.426f, 22.803f, 8.058f, 22.803f, 7.606f)
					verticalLineTo(4.013f)
					curveTo(22.803f, 3.562f, 22.435f, 3.194f, 21.984f, 3.194f)
					close()
				}
			}
			group {
				// Piecewise outline for the third bar, the first bar's pieces moved 11.981 right.
				// The rest of the icon shares this group, so the grid, circle and mark all paint
				// after the bars.
				path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(21.984f, 8.386f)
					curveTo(21.553f, 8.386f, 21.205f, 8.037f, 21.205f, 7.606f)
					horizontalLineTo(20.805f)
					curveTo(20.805f, 8.258f, 21.333f, 8.786f, 21.984f, 8.786f)
					verticalLineTo(8.386f)
					close()
					moveTo(21.205f, 7.606f)
					verticalLineTo(4.013f)
					horizontalLineTo(20.805f)
					verticalLineTo(7.606f)
					horizontalLineTo(21.205f)
					close()
					moveTo(21.205f, 4.013f)
					curveTo(21.205f, 3.583f, 21.553f, 3.234f, 21.984f, 3.234f)
					verticalLineTo(2.834f)
					curveTo(21.333f, 2.834f, 20.805f, 3.362f, 20.805f, 4.013f)
					horizontalLineTo(21.205f)
					close()
					moveTo(21.984f, 3.234f)
					curveTo(22.414f, 3.234f, 22.763f, 3.583f, 22.763f, 4.013f)
					horizontalLineTo(23.163f)
					curveTo(23.163f, 3.362f, 22.635f, 2.834f, 21.984f, 2.834f)
					verticalLineTo(3.234f)
					close()
					moveTo(22.763f, 4.013f)
					verticalLineTo(7.606f)
					horizontalLineTo(23.163f)
					verticalLineTo(4.013f)
					horizontalLineTo(22.763f)
					close()
					moveTo(22.763f, 7.606f)
					curveTo(22.763f, 8.037f, 22.414f, 8.386f, 21.984f, 8.386f)
					verticalLineTo(8.786f)
					curveTo(22.635f, 8.786f, 23.163f, 8.258f, 23.163f, 7.606f)
					horizontalLineTo(22.763f)
					close()
					moveTo(21.984f, 2.994f)
					curveTo(21.422f, 2.994f, 20.965f, 3.451f, 20.965f, 4.013f)
					horizontalLineTo(21.365f)
					curveTo(21.365f, 3.672f, 21.643f, 3.394f, 21.984f, 3.394f)
					verticalLineTo(2.994f)
					close()
					moveTo(20.965f, 4.013f)
					verticalLineTo(7.606f)
					horizontalLineTo(21.365f)
					verticalLineTo(4.013f)
					horizontalLineTo(20.965f)
					close()
					moveTo(20.965f, 7.606f)
					curveTo(20.965f, 8.168f, 21.422f, 8.626f, 21.984f, 8.626f)
					verticalLineTo(8.226f)
					curveTo(21.643f, 8.226f, 21.365f, 7.947f, 21.365f, 7.606f)
					horizontalLineTo(20.965f)
					close()
					moveTo(21.984f, 8.626f)
					curveTo(22.545f, 8.626f, 23.003f, 8.168f, 23.003f, 7.606f)
					horizontalLineTo(22.603f)
					curveTo(22.603f, 7.947f, 22.325f, 8.226f, 21.984f, 8.226f)
					verticalLineTo(8.626f)
					close()
					moveTo(23.003f, 7.606f)
					verticalLineTo(4.013f)
					horizontalLineTo(22.603f)
					verticalLineTo(7.606f)
					horizontalLineTo(23.003f)
					close()
					moveTo(23.003f, 4.013f)
					curveTo(23.003f, 3.451f, 22.545f, 2.994f, 21.984f, 2.994f)
					verticalLineTo(3.394f)
					curveTo(22.325f, 3.394f, 22.603f, 3.672f, 22.603f, 4.013f)
					horizontalLineTo(23.003f)
					close()
				}
				// Top-left cell of the grid, filled with no stroke. It is a 2.55-unit square
				// (5.728 to 8.278 across, 14.256 to 16.806 down) with corners of about 0.454. The
				// other fourteen cells repeat it on columns about 4.5 apart (5.728, 10.224, 14.72,
				// 19.213, 23.709) and on rows 4.086 apart (14.256, 18.342, 22.429).
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(7.824f, 16.806f)
					horizontalLineTo(6.182f)
					curveTo(5.93f, 16.806f, 5.728f, 16.602f, 5.728f, 16.352f)
					verticalLineTo(14.71f)
					curveTo(5.728f, 14.458f, 5.933f, 14.256f, 6.182f, 14.256f)
					horizontalLineTo(7.824f)
					curveTo(8.077f, 14.256f, 8.278f, 14.461f, 8.278f, 14.71f)
					verticalLineTo(16.352f)
					curveTo(8.282f, 16.602f, 8.077f, 16.806f, 7.824f, 16.806f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(12.32f, 16.806f)
					horizontalLineTo(10.679f)
					curveTo(10.426f, 16.806f, 10.224f, 16.602f, 10.224f, 16.352f)
					verticalLineTo(14.71f)
					curveTo(10.224f, 14.458f, 10.429f, 14.256f, 10.679f, 14.256f)
					horizontalLineTo(12.32f)
					curveTo(12.573f, 14.256f, 12.774f, 14.461f, 12.774f, 14.71f)
					verticalLineTo(16.352f)
					curveTo(12.774f, 16.602f, 12.573f, 16.806f, 12.32f, 16.806f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(16.816f, 16.806f)
					horizontalLineTo(15.174f)
					curveTo(14.922f, 16.806f, 14.72f, 16.602f, 14.72f, 16.352f)
					verticalLineTo(14.71f)
					curveTo(14.72f, 14.458f, 14.925f, 14.256f, 15.174f, 14.256f)
					horizontalLineTo(16.816f)
					curveTo(17.069f, 14.256f, 17.27f, 14.461f, 17.27f, 14.71f)
					verticalLineTo(16.352f)
					curveTo(17.27f, 16.602f, 17.066f, 16.806f, 16.816f, 16.806f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(21.309f, 16.806f)
					horizontalLineTo(19.667f)
					curveTo(19.414f, 16.806f, 19.213f, 16.602f, 19.213f, 16.352f)
					verticalLineTo(14.71f)
					curveTo(19.213f, 14.458f, 19.418f, 14.256f, 19.667f, 14.256f)
					horizontalLineTo(21.309f)
					curveTo(21.562f, 14.256f, 21.763f, 14.461f, 21.763f, 14.71f)
					verticalLineTo(16.352f)
					curveTo(21.767f, 16.602f, 21.562f, 16.806f, 21.309f, 16.806f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(25.805f, 16.806f)
					horizontalLineTo(24.163f)
					curveTo(23.91f, 16.806f, 23.709f, 16.602f, 23.709f, 16.352f)
					verticalLineTo(14.71f)
					curveTo(23.709f, 14.458f, 23.913f, 14.256f, 24.163f, 14.256f)
					horizontalLineTo(25.805f)
					curveTo(26.058f, 14.256f, 26.259f, 14.461f, 26.259f, 14.71f)
					verticalLineTo(16.352f)
					curveTo(26.259f, 16.602f, 26.054f, 16.806f, 25.805f, 16.806f)
					close()
				}
				// Second row starts here, 4.086 lower (18.342 - 14.256), and the column x values
				// repeat unchanged.
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(7.824f, 20.893f)
					horizontalLineTo(6.182f)
					curveTo(5.93f, 20.893f, 5.728f, 20.688f, 5.728f, 20.438f)
					verticalLineTo(18.797f)
					curveTo(5.728f, 18.544f, 5.933f, 18.342f, 6.182f, 18.342f)
					horizontalLineTo(7.824f)
					curveTo(8.077f, 18.342f, 8.278f, 18.547f, 8.278f, 18.797f)
					verticalLineTo(20.438f)
					curveTo(8.282f, 20.688f, 8.077f, 20.893f, 7.824f, 20.893f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(12.32f, 20.893f)
					horizontalLineTo(10.679f)
					curveTo(10.426f, 20.893f, 10.224f, 20.688f, 10.224f, 20.438f)
					verticalLineTo(18.797f)
					curveTo(10.224f, 18.544f, 10.429f, 18.342f, 10.679f, 18.342f)
					horizontalLineTo(12.32f)
					curveTo(12.573f, 18.342f, 12.774f, 18.547f, 12.774f, 18.797f)
					verticalLineTo(20.438f)
					curveTo(12.774f, 20.688f, 12.573f, 20.893f, 12.32f, 20.893f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(16.816f, 20.893f)
					horizontalLineTo(15.174f)
					curveTo(14.922f, 20.893f, 14.72f, 20.688f, 14.72f, 20.438f)
					verticalLineTo(18.797f)
					curveTo(14.72f, 18.544f, 14.925f, 18.342f, 15.174f, 18.342f)
					horizontalLineTo(16.816f)
					curveTo(17.069f, 18.342f, 17.27f, 18.547f, 17.27f, 18.797f)
					verticalLineTo(20.438f)
					curveTo(17.27f, 20.688f, 17.066f, 20.893f, 16.816f, 20.893f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(21.309f, 20.893f)
					horizontalLineTo(19.667f)
					curveTo(19.414f, 20.893f, 19.213f, 20.688f, 19.213f, 20.438f)
					verticalLineTo(18.797f)
					curveTo(19.213f, 18.544f, 19.418f, 18.342f, 19.667f, 18.342f)
					horizontalLineTo(21.309f)
					curveTo(21.562f, 18.342f, 21.763f, 18.547f, 21.763f, 18.797f)
					verticalLineTo(20.438f)
					curveTo(21.767f, 20.688f, 21.562f, 20.893f, 21.309f, 20.893f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(25.805f, 20.893f)
					horizontalLineTo(24.163f)
					curveTo(23.91f, 20.893f, 23.709f, 20.688f, 23.709f, 20.438f)
					verticalLineTo(18.797f)
					curveTo(23.709f, 18.544f, 23.913f, 18.342f, 24.163f, 18.342f)
					horizontalLineTo(25.805f)
					curveTo(26.058f, 18.342f, 26.259f, 18.547f, 26.259f, 18.797f)
					verticalLineTo(20.438f)
					curveTo(26.259f, 20.688f, 26.054f, 20.893f, 25.805f, 20.893f)
					close()
				}
				// Third row, another 4.087 lower. Its right-hand cells lie inside the circle
				// painted next.
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(7.824f, 24.979f)
					horizontalLineTo(6.182f)
					curveTo(5.93f, 24.979f, 5.728f, 24.774f, 5.728f, 24.525f)
					verticalLineTo(22.883f)
					curveTo(5.728f, 22.63f, 5.933f, 22.429f, 6.182f, 22.429f)
					horizontalLineTo(7.824f)
					curveTo(8.077f, 22.429f, 8.278f, 22.633f, 8.278f, 22.883f)
					verticalLineTo(24.525f)
					curveTo(8.282f, 24.774f, 8.077f, 24.979f, 7.824f, 24.979f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(12.32f, 24.979f)
					horizontalLineTo(10.679f)
					curveTo(10.426f, 24.979f, 10.224f, 24.774f, 10.224f, 24.525f)
					verticalLineTo(22.883f)
					curveTo(10.224f, 22.63f, 10.429f, 22.429f, 10.679f, 22.429f)
					horizontalLineTo(12.32f)
					curveTo(12.573f, 22.429f, 12.774f, 22.633f, 12.774f, 22.883f)
					verticalLineTo(24.525f)
					curveTo(12.774f, 24.774f, 12.573f, 24.979f, 12.32f, 24.979f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(16.816f, 24.979f)
					horizontalLineTo(15.174f)
					curveTo(14.922f, 24.979f, 14.72f, 24.774f, 14.72f, 24.525f)
					verticalLineTo(22.883f)
					curveTo(14.72f, 22.63f, 14.925f, 22.429f, 15.174f, 22.429f)
					horizontalLineTo(16.816f)
					curveTo(17.069f, 22.429f, 17.27f, 22.633f, 17.27f, 22.883f)
					verticalLineTo(24.525f)
					curveTo(17.27f, 24.774f, 17.066f, 24.979f, 16.816f, 24.979f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(21.309f, 24.979f)
					horizontalLineTo(19.667f)
					curveTo(19.414f, 24.979f, 19.213f, 24.774f, 19.213f, 24.525f)
					verticalLineTo(22.883f)
					curveTo(19.213f, 22.63f, 19.418f, 22.429f, 19.667f, 22.429f)
					horizontalLineTo(21.309f)
					curveTo(21.562f, 22.429f, 21.763f, 22.633f, 21.763f, 22.883f)
					verticalLineTo(24.525f)
					curveTo(21.767f, 24.774f, 21.562f, 24.979f, 21.309f, 24.979f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(25.805f, 24.979f)
					horizontalLineTo(24.163f)
					curveTo(23.91f, 24.979f, 23.709f, 24.774f, 23.709f, 24.525f)
					verticalLineTo(22.883f)
					curveTo(23.709f, 22.63f, 23.913f, 22.429f, 24.163f, 22.429f)
					horizontalLineTo(25.805f)
					curveTo(26.058f, 22.429f, 26.259f, 22.633f, 26.259f, 22.883f)
					verticalLineTo(24.525f)
					curveTo(26.259f, 24.774f, 26.054f, 24.979f, 25.805f, 24.979f)
					close()
				}
				// Circle drawn after the grid, so it covers every cell, or part of one, that lies
				// inside it. It spans x 16.006 to 28.874 and y 15.994 to 28.861, with its centre
				// near (22.44, 22.43) and a radius of about 6.43. This carries it past the card's
				// right edge at 28.775 and bottom edge at 27.574.
				path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(28.874f, 22.438f)
					curveTo(28.867f, 25.99f, 25.981f, 28.867f, 22.429f, 28.861f)
					curveTo(18.877f, 28.854f, 16.0f, 25.968f, 16.006f, 22.416f)
					curveTo(16.013f, 18.867f, 18.893f, 15.994f, 22.442f, 15.994f)
					// The last two curves close the loop on the right side with a short run from y
					// 22.323 to the start at 22.438, all at x 28.874.
					curveTo(25.965f, 15.965f, 28.845f, 18.797f, 28.874f, 22.323f)
					curveTo(28.874f, 22.362f, 28.874f, 22.4f, 28.874f, 22.438f)
					close()
				}
				// V-shaped mark, filled with no stroke and painted last so it sits above the
				// circle. From the bottom vertex near (21.984, 24.678), the short leg runs up-left
				// to a round end near (20.15, 21.95), and the long leg runs up-right to a round
				// end near (25.02, 20.75).
				path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
						strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
					moveTo(21.984f, 24.678f)
					curveTo(21.744f, 24.678f, 21.517f, 24.583f, 21.35f, 24.416f)
					lineTo(20.153f, 23.219f)
					curveTo(19.802f, 22.871f, 19.798f, 22.301f, 20.147f, 21.949f)
					curveTo(20.496f, 21.597f, 21.066f, 21.594f, 21.417f, 21.942f)
					curveTo(21.417f, 21.942f, 21.421f, 21.946f, 21.424f, 21.949f)
					// Inner corner of the V at (21.987, 22.512), 0.563 units along the diagonal in
					// each axis from (21.424, 21.949).
					lineTo(21.987f, 22.512f)
					// Inner edge of the long leg, rising at 45 degrees with a 1.76-unit run in
					// each axis (23.747 - 21.987 and 22.512 - 20.752).
					lineTo(23.747f, 20.752f)
					curveTo(24.096f, 20.4f, 24.666f, 20.397f, 25.017f, 20.746f)
					curveTo(25.369f, 21.094f, 25.373f, 21.664f, 25.024f, 22.016f)
					curveTo(25.024f, 22.016f, 25.021f, 22.019f, 25.017f, 22.022f)
					lineTo(22.621f, 24.416f)
					curveTo(22.451f, 24.586f, 22.224f, 24.678f, 21.984f, 24.678f)
					close()
				}
			}
		}.build()
		// Returns the value just assigned. The !! is still needed because the cache is a mutable
		// var that Kotlin does not smart-cast.
		return _calendar!!
	}
