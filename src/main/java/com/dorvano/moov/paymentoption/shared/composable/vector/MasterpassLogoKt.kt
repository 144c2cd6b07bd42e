/*
 * Lazily builds a vector image from fixed path data and returns the same instance on every read of
 * an extension property. The getter checks a file-private cache. On a miss it runs
 * ImageVector.Builder, adds five filled paths and stores the result before returning it. Later
 * paths are painted over earlier ones, so the order of the path blocks decides which shape shows
 * where shapes overlap. All coordinates are in a 2316.9 by 401.1 viewport, which the builder
 * scales to the drawn size.
 */
package com.dorvano.moov.paymentoption.shared.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built image after the first read. Null means it has not been built yet. It is private
 * to this file and only the getter below assigns it, so once set it is never cleared and later
 * reads return this same object.
 */
private var cachedMasterpassLogo: ImageVector? = null

val PaymentIcons.MasterpassLogo: ImageVector
    get() {
        // A mutable top-level var cannot be smart-cast after a null check, because its value could
        // change between the check and the read, so the value is read again with !!. The early
        // return skips the whole builder.
        if (cachedMasterpassLogo != null) return cachedMasterpassLogo!!
        // The default size keeps the viewport's aspect ratio: 240 dp × 401.1 / 2316.9 ≈ 41.5486
        // dp, which is the height given here. If the width or the viewport changes, recompute the
        // height the same way, or the shapes will be scaled unevenly on the two axes.
        cachedMasterpassLogo = ImageVector.Builder(
            name = "MasterpassLogo",
            defaultWidth = 240.0.dp,
            defaultHeight = 41.548622.dp,
            viewportWidth = 2316.9f,
            viewportHeight = 401.1f
        ).apply {
            // This is the first of three overlapping discs. Every path in this builder has stroke
            // = null, so only the fill is painted. The stroke width, cap, join and miter values
            // would take effect only if a stroke brush were set. NonZero fill matters only in the
            // black path further down, where it turns inner loops into holes.
            path(
                fill = SolidColor(Color(0xFFEB001B)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // moveTo lands on the disc's centre (200.6, 200.6). The relative move then shifts
                // the pen left by the radius to (0, 200.6), the disc's leftmost point, where the
                // arcs start.
                moveTo(200.6f, 200.6f)
                moveToRelative(-200.6f, 0.0f)
                // Two arcs are needed because, under the SVG arc rules these commands follow, an
                // arc whose end point equals its start point draws nothing. The first arc goes
                // 401.2 right to (401.2, 200.6) and the second comes back. The radius of 200.6 is
                // half of 401.2, so each arc is a half-circle and together they form the full
                // disc.
                arcToRelative(200.6f, 200.6f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 401.2f, 0.0f)
                arcToRelative(200.6f, 200.6f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -401.2f, 0.0f)
            }
            // The second disc has the same radius and is centred at (442.9, 200.6). It spans x
            // 242.3 to 643.5, so it overlaps the first disc (x 0 to 401.2) between x 242.3 and
            // 401.2. Because it is painted later, it covers the first disc in that range.
            path(
                fill = SolidColor(Color(0xFFF79E1B)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The trace matches the first disc: the pen moves to the centre, then 200.6 left
                // to (242.3, 200.6), then two half arcs complete the circle.
                moveTo(442.9f, 200.6f)
                moveToRelative(-200.6f, 0.0f)
                arcToRelative(200.6f, 200.6f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 401.2f, 0.0f)
                arcToRelative(200.6f, 200.6f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -401.2f, 0.0f)
            }
            // This lens fills the overlap of the two discs with a third fill. It must stay after
            // both disc paths; if it were drawn earlier, the second disc would hide it. Its tips
            // at x 242.3 and 401.1 match the overlap range, and its middle x of 321.7 sits about
            // halfway between the disc centres 200.6 and 442.9.
            path(
                fill = SolidColor(Color(0xFFFF5F00)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the top tip (321.7, 40.4) and runs clockwise on screen. It
                // goes down the right bulge to (401.1, 200.2), then to the bottom tip (321.7,
                // 360.1), up the left bulge to (242.3, 200.2) and back to the top.
                moveTo(321.7f, 40.4f)
                curveTo(370.0f, 77.0f, 401.1f, 135.0f, 401.1f, 200.2f)
                // reflectiveCurveTo mirrors the previous second control point (401.1, 135.0)
                // through the current point (401.1, 200.2). That gives a first control point of
                // (401.1, 265.4), so the right side is symmetric about y 200.2.
                reflectiveCurveTo(370.0f, 323.5f, 321.7f, 360.1f)
                // This curve is relative to the bottom tip. The offset of -79.4, -159.9 ends it at
                // (242.3, 200.2), the lens's left point, with its second control point at (242.3,
                // 265.5).
                curveToRelative(-48.3f, -36.6f, -79.4f, -94.6f, -79.4f, -159.9f)
                // The mirrored control point is (242.3, 134.9), the reflection of (242.3, 265.5)
                // through (242.3, 200.2). This keeps the left bulge symmetric, like the right one.
                reflectiveCurveTo(273.5f, 77.0f, 321.7f, 40.4f)
                close()
            }
            // This small mark uses the same fill as the second disc and sits at x 621.8 to 645.1,
            // y 333.8 to 345.1, near that disc's lower right. It consists of two closed outlines
            // in one path.
            path(
                fill = SolidColor(Color(0xFFF79E1B)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The first outline is traced from its top-right corner. It goes down 1.7, left
                // 3.7, then down 9.6 along a 1.8-wide stem and back up. It then goes left 3.7 and
                // up 1.7, and the horizontalLineTo returns right to x 631.0. This closes a bar 9.2
                // wide (631.0 − 621.8) over the stem.
                moveTo(631.0f, 333.8f)
                verticalLineToRelative(1.7f)
                horizontalLineToRelative(-3.7f)
                verticalLineToRelative(9.6f)
                horizontalLineToRelative(-1.8f)
                verticalLineToRelative(-9.6f)
                horizontalLineToRelative(-3.7f)
                verticalLineToRelative(-1.7f)
                horizontalLineTo(631.0f)
                close()
                // The second outline is 12.2 wide (632.9 to 645.1) and 11.3 tall, traced from its
                // top-right corner downward. The diagonals of 3.3 across by 8.1 or 8.2 down form
                // two slanted inner edges that meet near the bottom, between x 638 and 640.
                moveTo(645.1f, 333.8f)
                verticalLineToRelative(11.3f)
                horizontalLineToRelative(-1.8f)
                verticalLineToRelative(-9.3f)
                // This line is absolute here. The copy of this outline in the black path uses
                // lineToRelative(-3.3, 8.2) instead. From (643.3, 335.8), both land on (640.0,
                // 344.0).
                lineTo(640.0f, 344.0f)
                horizontalLineTo(638.0f)
                lineToRelative(-3.3f, -8.1f)
                verticalLineToRelative(9.2f)
                horizontalLineToRelative(-1.8f)
                verticalLineToRelative(-11.3f)
                horizontalLineToRelative(2.8f)
                lineToRelative(3.3f, 8.1f)
                lineToRelative(3.3f, -8.1f)
                horizontalLineTo(645.1f)
                close()
            }
            // A single black path holds all the remaining outlines: a copy of the small mark and
            // two rows of shapes. Several shapes have an inner loop, a counter, drawn as a
            // separate subpath. Under NonZero fill, a loop cuts a hole only if it runs opposite to
            // the outline around it, and each counter here does. Reversing only one of the two
            // loops would fill the hole in.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // These are the same two outlines as the coloured mark, moved about 1671.9 right
                // and 126.5 up. They sit at y 207.3 to 218.6, past the right end of the large row.
                moveTo(2302.9f, 207.3f)
                verticalLineToRelative(1.7f)
                horizontalLineToRelative(-3.7f)
                verticalLineToRelative(9.6f)
                horizontalLineToRelative(-1.8f)
                verticalLineTo(209.0f)
                horizontalLineToRelative(-3.7f)
                verticalLineToRelative(-1.7f)
                horizontalLineTo(2302.9f)
                close()
                // This outline's right edge, x 2316.9, equals viewportWidth, so the mark ends
                // flush with the image's right edge.
                moveTo(2316.9f, 207.3f)
                verticalLineToRelative(11.3f)
                horizontalLineToRelative(-1.8f)
                verticalLineToRelative(-9.3f)
                lineToRelative(-3.3f, 8.2f)
                horizontalLineToRelative(-1.9f)
                lineToRelative(-3.3f, -8.1f)
                verticalLineToRelative(9.2f)
                horizontalLineToRelative(-1.8f)
                verticalLineToRelative(-11.3f)
                horizontalLineToRelative(2.8f)
                lineToRelative(3.3f, 8.1f)
                lineToRelative(3.3f, -8.1f)
                horizontalLineTo(2316.9f)
                close()
                // This is the first shape of the large row, traced from the top of its right arch.
                // The trace goes down the 28.3-wide right leg to y 212.7, then left over two
                // identical relative arch-and-leg steps to the left edge at x 773.1. From there it
                // goes up 129.0 and back right along the top.
                moveTo(932.4f, 80.4f)
                curveToRelative(30.7f, 0.0f, 52.4f, 21.1f, 52.4f, 51.3f)
                verticalLineToRelative(81.0f)
                horizontalLineToRelative(-28.3f)
                verticalLineToRelative(-71.7f)
                curveToRelative(0.0f, -21.7f, -11.2f, -33.8f, -30.0f, -33.8f)
                curveToRelative(-18.2f, 0.0f, -33.4f, 12.0f, -33.4f, 34.1f)
                verticalLineToRelative(71.5f)
                horizontalLineToRelative(-28.3f)
                verticalLineToRelative(-71.7f)
                curveToRelative(0.0f, -21.7f, -11.2f, -33.8f, -30.0f, -33.8f)
                curveToRelative(-18.2f, 0.0f, -33.4f, 12.0f, -33.4f, 34.1f)
                verticalLineToRelative(71.5f)
                horizontalLineToRelative(-28.3f)
                verticalLineToRelative(-129.0f)
                horizontalLineToRelative(28.0f)
                verticalLineToRelative(15.7f)
                curveToRelative(10.4f, -15.2f, 26.4f, -19.1f, 39.6f, -19.1f)
                curveToRelative(19.7f, 0.0f, 35.7f, 8.7f, 44.6f, 23.0f)
                // This is the only absolute curve in the outline, and it must end exactly on the
                // start point (932.4, 80.4). Moving the shape means shifting these coordinates as
                // well; the relative steps carry over unchanged.
                curveTo(896.5f, 84.9f, 916.4f, 80.4f, 932.4f, 80.4f)
                lineTo(932.4f, 80.4f)
                close()
                // This outline has a counter. The outer edge runs clockwise on screen from its
                // top-right corner: down 129.0, left 28.1, then in curves round the left side. The
                // hole is drawn by the next subpath.
                moveTo(1149.0f, 83.7f)
                verticalLineToRelative(129.0f)
                horizontalLineToRelative(-28.1f)
                verticalLineToRelative(-15.5f)
                curveToRelative(-8.9f, 11.4f, -22.2f, 18.8f, -40.5f, 18.8f)
                curveToRelative(-36.1f, 0.0f, -64.5f, -28.4f, -64.5f, -67.8f)
                // The reflective step mirrors the last control point, so the lower half of the
                // bowl mirrors the upper half. Both span 64.5 across and 67.8 vertically.
                reflectiveCurveToRelative(28.4f, -67.8f, 64.5f, -67.8f)
                curveToRelative(18.3f, 0.0f, 31.6f, 7.5f, 40.5f, 19.0f)
                verticalLineTo(83.7f)
                lineTo(1149.0f, 83.7f)
                close()
                // The counter starts at its top point and turns counter-clockwise on screen, going
                // left first, against the outer edge, so NonZero leaves it empty. It is 77.8 wide
                // (1044.8 to 1122.6) and 82.6 tall (106.9 to 189.5).
                moveTo(1083.7f, 106.9f)
                curveToRelative(-24.2f, 0.0f, -38.9f, 18.7f, -38.9f, 41.3f)
                reflectiveCurveToRelative(14.7f, 41.3f, 38.9f, 41.3f)
                curveToRelative(23.3f, 0.0f, 38.9f, -17.8f, 38.9f, -41.3f)
                reflectiveCurveTo(1107.0f, 106.9f, 1083.7f, 106.9f)
                lineTo(1083.7f, 106.9f)
                close()
                // This outline appears three times. The same relative steps start again at
                // (2136.6, 94.1) and (2270.3, 94.1), which are 846.0 and 979.7 further right. The
                // absolute commands carry the same shift, for example 1258.6 + 846.0 = 2104.6 in
                // the first copy, so an edit here has to be made in all three.
                moveTo(1290.6f, 94.1f)
                lineToRelative(-12.1f, 21.9f)
                curveToRelative(-7.8f, -4.8f, -23.8f, -11.0f, -39.8f, -11.0f)
                curveToRelative(-15.3f, 0.0f, -24.4f, 6.2f, -24.4f, 15.3f)
                curveToRelative(0.0f, 9.0f, 9.4f, 11.6f, 21.3f, 13.3f)
                lineToRelative(13.3f, 2.0f)
                curveToRelative(28.1f, 4.0f, 44.8f, 16.0f, 44.8f, 38.1f)
                curveToRelative(0.0f, 24.8f, -21.5f, 42.1f, -58.7f, 42.1f)
                curveToRelative(-13.3f, 0.0f, -36.5f, -2.6f, -55.3f, -16.6f)
                lineToRelative(13.1f, -21.1f)
                curveToRelative(9.3f, 7.1f, 21.5f, 13.2f, 42.5f, 13.2f)
                curveToRelative(19.2f, 0.0f, 29.3f, -6.1f, 29.3f, -15.7f)
                curveToRelative(0.0f, -7.3f, -7.0f, -12.1f, -22.3f, -14.3f)
                lineToRelative(-13.5f, -1.7f)
                curveToRelative(-28.5f, -3.9f, -43.7f, -17.1f, -43.7f, -37.8f)
                curveToRelative(0.0f, -25.6f, 20.5f, -41.3f, 53.3f, -41.3f)
                curveTo(1258.6f, 80.5f, 1277.3f, 85.5f, 1290.6f, 94.1f)
                lineTo(1290.6f, 94.1f)
                close()
                // The trace starts at the top right of the 25.6-tall crossbar. The 39.0 rise
                // reaches y 44.7 (83.7 − 39.0), the highest point in the black path.
                moveTo(1412.3f, 83.7f)
                verticalLineToRelative(25.6f)
                horizontalLineToRelative(-49.4f)
                verticalLineToRelative(56.1f)
                curveToRelative(0.0f, 17.4f, 9.2f, 24.1f, 20.5f, 24.1f)
                curveToRelative(8.7f, 0.0f, 18.3f, -3.9f, 26.0f, -8.7f)
                lineToRelative(11.2f, 22.5f)
                curveToRelative(-10.4f, 7.0f, -23.4f, 12.8f, -39.6f, 12.8f)
                curveToRelative(-29.2f, 0.0f, -46.3f, -15.7f, -46.3f, -50.1f)
                verticalLineToRelative(-56.7f)
                horizontalLineToRelative(-25.7f)
                verticalLineTo(83.7f)
                horizontalLineToRelative(25.7f)
                verticalLineToRelative(-39.0f)
                horizontalLineToRelative(28.3f)
                verticalLineToRelative(39.0f)
                horizontalLineTo(1412.3f)
                close()
                // The outer edge starts at the top and runs clockwise. The −95.3 step at y 158.6
                // is the bottom edge of a bar, and the counter drawn next forms the top of that
                // bar.
                moveTo(1499.1f, 80.4f)
                curveToRelative(36.1f, 0.0f, 60.8f, 27.5f, 61.0f, 67.7f)
                curveToRelative(0.0f, 3.6f, -0.3f, 7.3f, -0.5f, 10.5f)
                horizontalLineToRelative(-95.3f)
                curveToRelative(3.8f, 23.2f, 20.1f, 32.8f, 38.4f, 32.8f)
                curveToRelative(12.9f, 0.0f, 26.7f, -5.1f, 37.3f, -13.6f)
                lineToRelative(14.0f, 20.1f)
                curveToRelative(-15.7f, 13.5f, -33.5f, 18.2f, -53.0f, 18.2f)
                curveToRelative(-38.6f, 0.0f, -66.0f, -26.9f, -66.0f, -67.8f)
                curveTo(1434.9f, 107.8f, 1461.2f, 80.4f, 1499.1f, 80.4f)
                lineTo(1499.1f, 80.4f)
                close()
                // The counter sits above the bar and goes left first, turning counter-clockwise.
                // Its flat bottom is at y 137.2, so the bar between it and the outer step at y
                // 158.6 is 21.4 thick.
                moveTo(1498.6f, 105.4f)
                curveToRelative(-20.1f, 0.0f, -31.2f, 12.9f, -34.2f, 31.8f)
                horizontalLineToRelative(66.9f)
                curveTo(1528.2f, 117.1f, 1516.5f, 105.4f, 1498.6f, 105.4f)
                lineTo(1498.6f, 105.4f)
                close()
                // This outline has no counter and is traced clockwise from its top. The 28.1-wide
                // stem runs down to y 212.7 (141.8 + 70.9).
                moveTo(1657.8f, 80.4f)
                curveToRelative(8.6f, 0.0f, 15.2f, 1.1f, 21.7f, 3.6f)
                lineToRelative(-6.7f, 27.9f)
                curveToRelative(-5.9f, -3.1f, -14.5f, -4.7f, -21.4f, -4.7f)
                curveToRelative(-17.9f, 0.0f, -30.7f, 12.7f, -30.7f, 34.6f)
                verticalLineToRelative(70.9f)
                horizontalLineToRelative(-28.1f)
                verticalLineToRelative(-129.0f)
                horizontalLineToRelative(27.9f)
                verticalLineToRelative(14.5f)
                curveTo(1628.9f, 86.0f, 1642.1f, 80.4f, 1657.8f, 80.4f)
                lineTo(1657.8f, 80.4f)
                close()
                // The 69.2 step down takes this outline to y 266.5 (197.3 + 69.2), the lowest
                // point of the large row.
                moveTo(1774.3f, 80.4f)
                curveToRelative(36.1f, 0.0f, 64.5f, 28.4f, 64.5f, 67.8f)
                reflectiveCurveToRelative(-28.4f, 67.8f, -64.5f, 67.8f)
                curveToRelative(-18.3f, 0.0f, -31.5f, -7.4f, -40.4f, -18.7f)
                verticalLineToRelative(69.2f)
                horizontalLineToRelative(-28.1f)
                verticalLineTo(83.7f)
                horizontalLineToRelative(28.1f)
                verticalLineToRelative(15.3f)
                curveTo(1742.8f, 87.8f, 1756.0f, 80.4f, 1774.3f, 80.4f)
                close()
                // This is the counter for the outline above. Like the others, it starts at its top
                // and turns counter-clockwise.
                moveTo(1770.9f, 106.9f)
                curveToRelative(-23.3f, 0.0f, -38.9f, 17.8f, -38.9f, 41.3f)
                reflectiveCurveToRelative(15.6f, 41.3f, 38.9f, 41.3f)
                curveToRelative(24.2f, 0.0f, 38.9f, -18.7f, 38.9f, -41.3f)
                reflectiveCurveTo(1795.1f, 106.9f, 1770.9f, 106.9f)
                lineTo(1770.9f, 106.9f)
                close()
                // These are the same relative steps as the outline starting at (1149.0, 83.7),
                // shifted 846.0 right. Its counter follows in the same way, at 1929.7 = 1083.7 +
                // 846.0.
                moveTo(1995.0f, 83.7f)
                verticalLineToRelative(129.0f)
                horizontalLineToRelative(-28.1f)
                verticalLineToRelative(-15.5f)
                curveToRelative(-8.9f, 11.4f, -22.2f, 18.8f, -40.5f, 18.8f)
                curveToRelative(-36.1f, 0.0f, -64.5f, -28.4f, -64.5f, -67.8f)
                reflectiveCurveToRelative(28.4f, -67.8f, 64.5f, -67.8f)
                curveToRelative(18.3f, 0.0f, 31.6f, 7.5f, 40.5f, 19.0f)
                verticalLineTo(83.7f)
                lineTo(1995.0f, 83.7f)
                close()
                moveTo(1929.7f, 106.9f)
                curveToRelative(-24.2f, 0.0f, -38.9f, 18.7f, -38.9f, 41.3f)
                reflectiveCurveToRelative(14.7f, 41.3f, 38.9f, 41.3f)
                curveToRelative(23.3f, 0.0f, 38.9f, -17.8f, 38.9f, -41.3f)
                reflectiveCurveTo(1953.0f, 106.9f, 1929.7f, 106.9f)
                lineTo(1929.7f, 106.9f)
                close()
                // This is the first copy of the outline at (1290.6, 94.1); the shift rule
                // described there applies.
                moveTo(2136.6f, 94.1f)
                lineToRelative(-12.1f, 21.9f)
                curveToRelative(-7.8f, -4.8f, -23.8f, -11.0f, -39.8f, -11.0f)
                curveToRelative(-15.3f, 0.0f, -24.4f, 6.2f, -24.4f, 15.3f)
                curveToRelative(0.0f, 9.0f, 9.4f, 11.6f, 21.3f, 13.3f)
                lineToRelative(13.3f, 2.0f)
                curveToRelative(28.1f, 4.0f, 44.8f, 16.0f, 44.8f, 38.1f)
                curveToRelative(0.0f, 24.8f, -21.5f, 42.1f, -58.7f, 42.1f)
                curveToRelative(-13.3f, 0.0f, -36.5f, -2.6f, -55.3f, -16.6f)
                lineToRelative(13.1f, -21.1f)
                curveToRelative(9.3f, 7.1f, 21.5f, 13.2f, 42.5f, 13.2f)
                curveToRelative(19.2f, 0.0f, 29.3f, -6.1f, 29.3f, -15.7f)
                curveToRelative(0.0f, -7.3f, -7.0f, -12.1f, -22.3f, -14.3f)
                lineToRelative(-13.5f, -1.7f)
                curveToRelative(-28.5f, -3.9f, -43.7f, -17.1f, -43.7f, -37.8f)
                curveToRelative(0.0f, -25.6f, 20.5f, -41.3f, 53.3f, -41.3f)
                curveTo(2104.6f, 80.5f, 2123.3f, 85.5f, 2136.6f, 94.1f)
                lineTo(2136.6f, 94.1f)
                close()
                // This is the second copy, 133.7 right of the previous one.
                moveTo(2270.3f, 94.1f)
                lineToRelative(-12.1f, 21.9f)
                curveToRelative(-7.8f, -4.8f, -23.8f, -11.0f, -39.8f, -11.0f)
                curveToRelative(-15.3f, 0.0f, -24.4f, 6.2f, -24.4f, 15.3f)
                curveToRelative(0.0f, 9.0f, 9.4f, 11.6f, 21.3f, 13.3f)
                lineToRelative(13.3f, 2.0f)
                curveToRelative(28.1f, 4.0f, 44.8f, 16.0f, 44.8f, 38.1f)
                curveToRelative(0.0f, 24.8f, -21.5f, 42.1f, -58.7f, 42.1f)
                curveToRelative(-13.3f, 0.0f, -36.5f, -2.6f, -55.3f, -16.6f)
                lineToRelative(13.1f, -21.1f)
                curveToRelative(9.3f, 7.1f, 21.5f, 13.2f, 42.5f, 13.2f)
                curveToRelative(19.2f, 0.0f, 29.3f, -6.1f, 29.3f, -15.7f)
                curveToRelative(0.0f, -7.3f, -7.0f, -12.1f, -22.3f, -14.3f)
                lineToRelative(-13.5f, -1.7f)
                curveToRelative(-28.5f, -3.9f, -43.7f, -17.1f, -43.7f, -37.8f)
                curveToRelative(0.0f, -25.6f, 20.5f, -41.3f, 53.3f, -41.3f)
                curveTo(2238.3f, 80.5f, 2257.0f, 85.5f, 2270.3f, 94.1f)
                lineTo(2270.3f, 94.1f)
                close()
                // The small row starts here and spans y 253.5 to 370.3. Its shapes are drawn at
                // about 0.47 of the large row's scale: the stem widths are 13.2 or 13.3 here
                // against 28.1 to 28.3 above. This outline rises 91.1 to y 253.5.
                moveTo(807.2f, 282.4f)
                curveToRelative(17.0f, 0.0f, 30.3f, 13.3f, 30.3f, 31.9f)
                reflectiveCurveToRelative(-13.3f, 31.9f, -30.3f, 31.9f)
                curveToRelative(-8.6f, 0.0f, -14.8f, -3.5f, -19.0f, -8.8f)
                verticalLineToRelative(7.2f)
                horizontalLineTo(775.0f)
                verticalLineToRelative(-91.1f)
                horizontalLineToRelative(13.2f)
                verticalLineToRelative(37.7f)
                curveTo(792.3f, 285.9f, 798.6f, 282.4f, 807.2f, 282.4f)
                lineTo(807.2f, 282.4f)
                close()
                // This counter runs counter-clockwise from its top and is 36.6 wide (787.3 to
                // 823.9).
                moveTo(805.6f, 294.9f)
                curveToRelative(-10.9f, 0.0f, -18.3f, 8.4f, -18.3f, 19.4f)
                reflectiveCurveToRelative(7.3f, 19.4f, 18.3f, 19.4f)
                curveToRelative(11.4f, 0.0f, 18.3f, -8.8f, 18.3f, -19.4f)
                reflectiveCurveTo(817.0f, 294.9f, 805.6f, 294.9f)
                close()
                // This outline is built only from straight lines. Its lowest edge, at y 370.3 and
                // spanning x 845.3 to 860.0, is the lowest point in the whole drawing, 30.8 above
                // the viewport bottom of 401.1.
                moveTo(907.9f, 284.0f)
                lineTo(860.0f, 370.3f)
                horizontalLineToRelative(-14.7f)
                lineToRelative(21.7f, -38.1f)
                lineTo(840.2f, 284.0f)
                horizontalLineTo(855.0f)
                lineToRelative(19.5f, 34.8f)
                lineToRelative(18.8f, -34.8f)
                horizontalLineTo(907.9f)
                close()
                // This is the small-row form of the shape at (932.4, 80.4). It has the same order
                // of arches and legs, with 13.3-wide legs instead of 28.3 (13.3 / 28.3 ≈ 0.47).
                moveTo(1020.6f, 282.4f)
                curveToRelative(14.4f, 0.0f, 24.6f, 9.9f, 24.6f, 24.1f)
                verticalLineToRelative(38.1f)
                horizontalLineToRelative(-13.3f)
                verticalLineToRelative(-33.7f)
                curveToRelative(0.0f, -10.2f, -5.3f, -15.9f, -14.1f, -15.9f)
                curveToRelative(-8.5f, 0.0f, -15.7f, 5.6f, -15.7f, 16.0f)
                verticalLineToRelative(33.6f)
                horizontalLineToRelative(-13.3f)
                verticalLineToRelative(-33.7f)
                curveToRelative(0.0f, -10.2f, -5.2f, -15.9f, -14.1f, -15.9f)
                curveToRelative(-8.5f, 0.0f, -15.7f, 5.6f, -15.7f, 16.0f)
                verticalLineToRelative(33.6f)
                horizontalLineToRelative(-13.3f)
                verticalLineTo(284.0f)
                horizontalLineToRelative(13.2f)
                verticalLineToRelative(7.4f)
                curveToRelative(4.9f, -7.2f, 12.4f, -9.0f, 18.6f, -9.0f)
                curveToRelative(9.2f, 0.0f, 16.8f, 4.1f, 20.9f, 10.8f)
                curveTo(1003.7f, 284.6f, 1013.1f, 282.4f, 1020.6f, 282.4f)
                lineTo(1020.6f, 282.4f)
                close()
                // This is the outer edge of a shape with a counter. The same steps recur at
                // (1493.3, 284.0), 372.2 further right, except for a 0.1 difference in one
                // reflective curve.
                moveTo(1121.1f, 284.0f)
                verticalLineToRelative(60.6f)
                horizontalLineToRelative(-13.2f)
                verticalLineToRelative(-7.3f)
                curveToRelative(-4.2f, 5.4f, -10.4f, 8.9f, -19.0f, 8.9f)
                curveToRelative(-17.0f, 0.0f, -30.3f, -13.3f, -30.3f, -31.9f)
                reflectiveCurveToRelative(13.4f, -31.9f, 30.3f, -31.9f)
                curveToRelative(8.6f, 0.0f, 14.9f, 3.5f, 19.0f, 8.9f)
                verticalLineTo(284.0f)
                horizontalLineTo(1121.1f)
                close()
                // This is the counter for the shape above. It ends with an absolute curveTo rather
                // than a reflective one, landing back on its start (1090.4, 294.9).
                moveTo(1090.4f, 294.9f)
                curveToRelative(-11.4f, 0.0f, -18.3f, 8.8f, -18.3f, 19.4f)
                reflectiveCurveToRelative(6.9f, 19.4f, 18.3f, 19.4f)
                curveToRelative(10.9f, 0.0f, 18.3f, -8.4f, 18.3f, -19.4f)
                curveTo(1108.7f, 303.2f, 1101.4f, 294.9f, 1090.4f, 294.9f)
                close()
                // This is the small-row form of the outline at (1290.6, 94.1), at about 0.47 times
                // its size. Its opening line is −5.7, 10.3 against −12.1, 21.9 in the large
                // version.
                moveTo(1186.4f, 288.9f)
                lineToRelative(-5.7f, 10.3f)
                curveToRelative(-3.7f, -2.3f, -11.2f, -5.2f, -18.7f, -5.2f)
                curveToRelative(-7.2f, 0.0f, -11.5f, 2.9f, -11.5f, 7.2f)
                curveToRelative(0.0f, 4.2f, 4.4f, 5.4f, 10.0f, 6.3f)
                lineToRelative(6.3f, 1.0f)
                curveToRelative(13.2f, 1.9f, 21.1f, 7.5f, 21.1f, 17.9f)
                curveToRelative(0.0f, 11.6f, -10.1f, 19.8f, -27.6f, 19.8f)
                curveToRelative(-6.3f, 0.0f, -17.1f, -1.2f, -26.0f, -7.8f)
                lineToRelative(6.1f, -9.9f)
                curveToRelative(4.4f, 3.4f, 10.1f, 6.2f, 20.0f, 6.2f)
                curveToRelative(9.0f, 0.0f, 13.8f, -2.8f, 13.8f, -7.4f)
                curveToRelative(0.0f, -3.4f, -3.3f, -5.7f, -10.5f, -6.7f)
                lineToRelative(-6.3f, -0.8f)
                curveToRelative(-13.4f, -1.8f, -20.6f, -8.0f, -20.6f, -17.8f)
                curveToRelative(0.0f, -12.0f, 9.6f, -19.4f, 25.1f, -19.4f)
                curveTo(1171.3f, 282.5f, 1180.1f, 284.8f, 1186.4f, 288.9f)
                lineTo(1186.4f, 288.9f)
                close()
                // This is the scaled form of the outline at (1412.3, 83.7). Its crossbar is 12.0
                // tall and its rise is 18.3, against 25.6 and 39.0 in the large version.
                moveTo(1242.3f, 284.0f)
                verticalLineToRelative(12.0f)
                horizontalLineToRelative(-23.2f)
                verticalLineToRelative(26.4f)
                curveToRelative(0.0f, 8.2f, 4.3f, 11.3f, 9.6f, 11.3f)
                curveToRelative(4.1f, 0.0f, 8.6f, -1.8f, 12.2f, -4.1f)
                lineToRelative(5.2f, 10.6f)
                curveToRelative(-4.9f, 3.3f, -11.0f, 6.0f, -18.6f, 6.0f)
                curveToRelative(-13.7f, 0.0f, -21.8f, -7.4f, -21.8f, -23.5f)
                verticalLineTo(296.0f)
                horizontalLineToRelative(-12.1f)
                verticalLineToRelative(-12.0f)
                horizontalLineToRelative(12.1f)
                verticalLineToRelative(-18.3f)
                horizontalLineToRelative(13.3f)
                verticalLineTo(284.0f)
                lineTo(1242.3f, 284.0f)
                close()
                // This is the scaled form of the outline at (1499.1, 80.4). The −44.8 step at y
                // 319.1 and the counter's flat bottom at y 309.1 leave a bar 10.0 thick, about
                // 0.47 of 21.4.
                moveTo(1281.8f, 282.4f)
                curveToRelative(17.0f, 0.0f, 28.6f, 12.9f, 28.7f, 31.8f)
                curveToRelative(0.0f, 1.7f, -0.1f, 3.4f, -0.3f, 4.9f)
                horizontalLineToRelative(-44.8f)
                curveToRelative(1.8f, 10.9f, 9.4f, 15.4f, 18.0f, 15.4f)
                curveToRelative(6.1f, 0.0f, 12.5f, -2.4f, 17.5f, -6.4f)
                lineToRelative(6.6f, 9.4f)
                curveToRelative(-7.4f, 6.3f, -15.8f, 8.5f, -24.9f, 8.5f)
                curveToRelative(-18.2f, 0.0f, -31.0f, -12.7f, -31.0f, -31.9f)
                curveTo(1251.7f, 295.3f, 1264.0f, 282.4f, 1281.8f, 282.4f)
                close()
                // This counter goes left first, like every counter in this path, so NonZero cuts
                // it out of the outline above.
                moveTo(1281.6f, 294.2f)
                curveToRelative(-9.4f, 0.0f, -14.7f, 6.1f, -16.1f, 14.9f)
                horizontalLineToRelative(31.4f)
                curveTo(1295.5f, 299.7f, 1290.0f, 294.2f, 1281.6f, 294.2f)
                close()
                // This is the scaled form of the outline at (1657.8, 80.4). The same outline
                // recurs at (1542.4, 282.4), about 187.3 further right.
                moveTo(1355.1f, 282.4f)
                curveToRelative(4.0f, 0.0f, 7.1f, 0.5f, 10.2f, 1.7f)
                lineToRelative(-3.2f, 13.1f)
                curveToRelative(-2.8f, -1.5f, -6.8f, -2.2f, -10.1f, -2.2f)
                curveToRelative(-8.4f, 0.0f, -14.4f, 5.9f, -14.4f, 16.3f)
                verticalLineToRelative(33.3f)
                horizontalLineToRelative(-13.2f)
                verticalLineTo(284.0f)
                horizontalLineToRelative(13.1f)
                verticalLineToRelative(6.8f)
                curveTo(1341.5f, 285.1f, 1347.7f, 282.4f, 1355.1f, 282.4f)
                lineTo(1355.1f, 282.4f)
                close()
                // This outline has no counter and is traced from its top. The two short lines,
                // (−8.5, 9.0) and (8.2, 9.1), cut the opening on the right. The inner arc between
                // them is part of the same loop, so no separate hole is needed.
                moveTo(1401.4f, 282.4f)
                curveToRelative(9.0f, 0.0f, 17.3f, 3.3f, 22.6f, 9.7f)
                lineToRelative(-8.5f, 9.0f)
                curveToRelative(-4.2f, -4.0f, -8.7f, -6.3f, -14.6f, -6.3f)
                curveToRelative(-10.2f, 0.0f, -17.9f, 8.0f, -17.9f, 19.4f)
                reflectiveCurveToRelative(7.7f, 19.4f, 17.9f, 19.4f)
                curveToRelative(5.8f, 0.0f, 11.0f, -2.7f, 14.9f, -6.3f)
                lineToRelative(8.2f, 9.1f)
                curveToRelative(-5.5f, 6.4f, -13.6f, 9.7f, -22.6f, 9.7f)
                curveToRelative(-19.3f, 0.0f, -31.9f, -13.7f, -31.9f, -31.9f)
                curveTo(1369.5f, 296.1f, 1382.1f, 282.4f, 1401.4f, 282.4f)
                lineTo(1401.4f, 282.4f)
                close()
                // These are the same steps as the outline at (1121.1, 284.0), shifted 372.2 right.
                moveTo(1493.3f, 284.0f)
                verticalLineToRelative(60.6f)
                horizontalLineToRelative(-13.2f)
                verticalLineToRelative(-7.3f)
                curveToRelative(-4.2f, 5.4f, -10.4f, 8.9f, -19.0f, 8.9f)
                curveToRelative(-17.0f, 0.0f, -30.3f, -13.3f, -30.3f, -31.9f)
                reflectiveCurveToRelative(13.3f, -31.9f, 30.3f, -31.9f)
                curveToRelative(8.6f, 0.0f, 14.9f, 3.5f, 19.0f, 8.9f)
                verticalLineTo(284.0f)
                horizontalLineTo(1493.3f)
                close()
                // This is the counter for the outline above; it follows the pattern of the one at
                // (1090.4, 294.9).
                moveTo(1462.7f, 294.9f)
                curveToRelative(-11.4f, 0.0f, -18.3f, 8.8f, -18.3f, 19.4f)
                reflectiveCurveToRelative(6.9f, 19.4f, 18.3f, 19.4f)
                curveToRelative(10.9f, 0.0f, 18.3f, -8.4f, 18.3f, -19.4f)
                curveTo(1480.9f, 303.2f, 1473.6f, 294.9f, 1462.7f, 294.9f)
                close()
                moveTo(1542.4f, 282.4f)
                curveToRelative(4.0f, 0.0f, 7.1f, 0.5f, 10.2f, 1.7f)
                lineToRelative(-3.2f, 13.1f)
                curveToRelative(-2.8f, -1.5f, -6.8f, -2.2f, -10.1f, -2.2f)
                curveToRelative(-8.4f, 0.0f, -14.4f, 5.9f, -14.4f, 16.3f)
                verticalLineToRelative(33.3f)
                horizontalLineToRelative(-13.2f)
                verticalLineTo(284.0f)
                horizontalLineToRelative(13.1f)
                verticalLineToRelative(6.8f)
                curveTo(1528.7f, 285.1f, 1534.9f, 282.4f, 1542.4f, 282.4f)
                lineTo(1542.4f, 282.4f)
                close()
                // The 37.8 rise and the 91.1 drop take this outline up to y 253.5, level with the
                // top of the first small-row shape. Overall, the outer edge still runs clockwise.
                moveTo(1589.5f, 282.4f)
                curveToRelative(8.6f, 0.0f, 14.9f, 3.5f, 19.0f, 8.9f)
                verticalLineToRelative(-37.8f)
                horizontalLineToRelative(13.2f)
                verticalLineToRelative(91.1f)
                horizontalLineToRelative(-13.2f)
                verticalLineToRelative(-7.3f)
                curveToRelative(-4.2f, 5.4f, -10.4f, 8.9f, -19.0f, 8.9f)
                curveToRelative(-17.0f, 0.0f, -30.3f, -13.3f, -30.3f, -31.9f)
                reflectiveCurveTo(1572.6f, 282.4f, 1589.5f, 282.4f)
                lineTo(1589.5f, 282.4f)
                close()
                // This is the last counter, counter-clockwise like the others. Its close() ends
                // the black path and the last subpath of the image.
                moveTo(1591.1f, 294.9f)
                curveToRelative(-11.4f, 0.0f, -18.3f, 8.8f, -18.3f, 19.4f)
                reflectiveCurveToRelative(6.9f, 19.4f, 18.3f, 19.4f)
                curveToRelative(10.9f, 0.0f, 18.3f, -8.4f, 18.3f, -19.4f)
                curveTo(1609.4f, 303.2f, 1602.1f, 294.9f, 1591.1f, 294.9f)
                close()
            }
        }.build()
        // The getter returns the instance stored in the cache rather than the builder's result
        // directly, so the first read and every later read give the same object.
        return cachedMasterpassLogo!!
    }
