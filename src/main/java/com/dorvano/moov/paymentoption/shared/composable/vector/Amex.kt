/*
 * Builds a rounded-rectangle vector icon from fixed path data the first time the Amex extension
 * property is read, then keeps it in a private file-level cache so that every later read returns
 * that same ImageVector. The getter checks the cache first. On a miss it runs an
 * ImageVector.Builder over a 512 by 512 viewport, adds the filled paths in order, and stores the
 * built result. The paths are painted in declaration order: a rounded background, then a
 * translucent band along its left edge, then white shapes. Some of the white areas have inner
 * subpaths that are cut out as holes by their winding direction.
 */
package com.dorvano.moov.paymentoption.shared.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector after the first read and is null until then. Because it is a mutable
 * top-level var, Kotlin cannot smart-cast it after the null check, which is why the getter reads
 * it with !!.
 */
private var cachedAmex: ImageVector? = null

/**
 * The getter never uses the receiver, so every PaymentIcons receiver gets the same cached
 * instance.
 */
public val PaymentIcons.Amex: ImageVector
    get() {
        // Fast path: once a vector has been stored, it is returned without rebuilding any path.
        if (cachedAmex != null) return cachedAmex!!
        // A default size of 800dp over a 512-unit viewport gives 800 / 512 = 1.5625 dp per unit.
        // At default size the background's height of 432.55 - 79.45 = 353.1 units therefore
        // renders as about 551.7dp. build() is called on the result of apply, so every path below
        // is added before the vector is frozen.
        cachedAmex = Builder(name = "Amex", defaultWidth = 800.0.dp, defaultHeight = 800.0.dp,
                viewportWidth = 512.0f, viewportHeight = 512.0f).apply {
            // Background: a rounded rectangle spanning the full viewport width. Like every path
            // here it sets stroke = null, so the stroke alpha, width, cap, join and miter
            // arguments have no visible effect; only the fill, fill alpha and NonZero fill type
            // matter.
            path(fill = SolidColor(Color(0xFF306FC5)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Starts on the right edge just above the bottom-right corner. The top edge at y
                // 79.45 and the bottom edge at 432.55 each leave 79.45 units of empty viewport, so
                // the shape sits vertically centred.
                moveTo(512.0f, 402.28f)
                // Relative curve: starting from (512, 402.28), it ends 30.26 left and 30.27 down
                // at (481.74, 432.55), rounding the corner with a radius of about 30.
                curveToRelative(0.0f, 16.72f, -13.55f, 30.27f, -30.26f, 30.27f)
                horizontalLineTo(30.26f)
                curveTo(13.55f, 432.55f, 0.0f, 419.0f, 0.0f, 402.28f)
                verticalLineTo(109.72f)
                // Starting from (0, 109.72), the relative end point lands at (30.26, 79.45). The
                // 451.47-unit top edge that follows then stops at x 481.73.
                curveToRelative(0.0f, -16.72f, 13.55f, -30.27f, 30.26f, -30.27f)
                horizontalLineToRelative(451.47f)
                curveToRelative(16.72f, 0.0f, 30.26f, 13.55f, 30.26f, 30.27f)
                verticalLineTo(402.28f)
                // After the last corner curve the current x is 481.73 + 30.26 = 511.99. The
                // vertical line therefore stays at 511.99, and this step moves the final 0.01 to
                // the exact start point before close().
                lineTo(512.0f, 402.28f)
                close()
            }
            // Second path: a band 21.52 units wide down the left edge that follows the
            // background's rounded corners. It is filled at 15% alpha, so it tints the background
            // beneath it instead of hiding it; being declared after the background is what puts it
            // on top.
            path(fill = SolidColor(Color(0xFF202121)), fillAlpha = 0.15f, stroke = null, strokeAlpha =
                    0.15f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(21.52f, 402.28f)
                verticalLineTo(109.72f)
                curveToRelative(0.0f, -16.72f, 13.55f, -30.27f, 30.27f, -30.27f)
                // Steps back left from (51.79, 79.45) to (30.27, 79.45), within 0.01 of where the
                // background's top-left corner curve ends, so the outer corner here can follow the
                // background outline.
                horizontalLineToRelative(-21.52f)
                curveTo(13.55f, 79.45f, 0.0f, 93.0f, 0.0f, 109.72f)
                // Moving 292.57 units down from y 109.72 reaches 402.29, which matches the inner
                // edge's starting height of 402.28 within rounding.
                verticalLineToRelative(292.57f)
                curveToRelative(0.0f, 16.72f, 13.55f, 30.27f, 30.26f, 30.27f)
                horizontalLineToRelative(21.52f)
                // Ends exactly at the subpath's start (21.52, 402.28), so the inner curve closes
                // the band without a gap.
                curveTo(35.07f, 432.55f, 21.52f, 419.0f, 21.52f, 402.28f)
                close()
            }
            // Small triangle with corners (74.59, 220.75), (89.89, 220.75) and (82.24, 201.28). It
            // is painted before the large white path at 112, so that path's cut-out holes do not
            // erase it; it stays visible wherever it falls inside one of them.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(74.59f, 220.75f)
                lineToRelative(15.3f, 0.0f)
                lineToRelative(-7.65f, -19.47f)
                close()
            }
            // Closed polygon traced from (155.95, 286.11). It goes down 9.04, right 25.73, down
            // 9.74, back left 25.73, down 10.43, and right 28.51 to (184.46, 315.32). It then
            // reaches a point at (197.67, 300.71) and goes up-left to (185.16, 286.1), after which
            // close() covers the last 0.01 up to the start.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(155.95f, 286.11f)
                lineToRelative(0.0f, 9.04f)
                lineToRelative(25.73f, 0.0f)
                lineToRelative(0.0f, 9.74f)
                lineToRelative(-25.73f, 0.0f)
                lineToRelative(0.0f, 10.43f)
                lineToRelative(28.51f, 0.0f)
                lineToRelative(13.21f, -14.61f)
                lineToRelative(-12.51f, -14.61f)
                close()
            }
            // Triangle with corners (356.9, 201.28), (348.55, 220.75) and (364.54, 220.75). It is
            // another separate fill painted beneath the large white path at 112.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(356.9f, 201.28f)
                lineToRelative(-8.35f, 19.47f)
                lineToRelative(15.99f, 0.0f)
                close()
            }
            // Triangle from (230.35, 320.88) up 39.63 to (230.35, 281.25), then left to the point
            // (212.27, 300.72). It is painted before the path at 324, so that path's holes leave
            // it showing.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(230.35f, 320.88f)
                lineToRelative(0.0f, -39.63f)
                lineToRelative(-18.08f, 19.47f)
                close()
            }
            // Shape with a curved right side. From (264.42, 292.37) the first curve ends at
            // (256.77, 286.11). Straight edges then run left 14.6, down 12.52 and right 15.3 to
            // (257.47, 298.63), and the absolute curve returns to the exact start.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(264.42f, 292.37f)
                curveToRelative(-0.7f, -4.17f, -3.48f, -6.26f, -7.65f, -6.26f)
                horizontalLineToRelative(-14.6f)
                verticalLineToRelative(12.52f)
                horizontalLineToRelative(15.3f)
                curveTo(261.64f, 298.62f, 264.42f, 296.54f, 264.42f, 292.37f)
                close()
            }
            // Closed shape starting at (313.09, 297.24). Three relative curves take it to (315.18,
            // 292.37), (313.09, 287.5) and (307.53, 286.8). Edges 13.91 wide and 11.13 tall then
            // run to (307.53, 297.93), and the absolute curve returns to the start.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(313.09f, 297.24f)
                curveToRelative(1.39f, -0.7f, 2.09f, -2.79f, 2.09f, -4.87f)
                curveToRelative(0.7f, -2.78f, -0.7f, -4.17f, -2.09f, -4.87f)
                curveToRelative(-1.39f, -0.7f, -3.48f, -0.7f, -5.56f, -0.7f)
                horizontalLineToRelative(-13.91f)
                verticalLineToRelative(11.13f)
                horizontalLineToRelative(13.91f)
                curveTo(309.61f, 297.93f, 311.7f, 297.93f, 313.09f, 297.24f)
                close()
            }
            // The largest white path, made of six subpaths. The first outlines a band from about y
            // 183 to 252. The five that follow are traced in the opposite rotation, so under the
            // NonZero fill type their winding cancels the outer one's and they become holes.
            // Reversing the point order of any of them would fill it in instead of cutting it out.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Outer subpath: the top edge runs right to left, the left side goes down to about
                // y 252, the bottom runs left to right, and the right side climbs back up. The
                // holes below reverse this rotation.
                moveTo(413.22f, 183.2f)
                verticalLineToRelative(8.34f)
                lineToRelative(-4.17f, -8.34f)
                horizontalLineTo(376.37f)
                verticalLineToRelative(8.34f)
                lineToRelative(-4.17f, -8.34f)
                horizontalLineToRelative(-44.5f)
                curveToRelative(-7.65f, 0.0f, -13.91f, 1.39f, -19.47f, 4.17f)
                verticalLineToRelative(-4.17f)
                horizontalLineToRelative(-31.29f)
                verticalLineToRelative(0.7f)
                verticalLineToRelative(3.48f)
                curveToRelative(-3.48f, -2.78f, -7.65f, -4.17f, -13.21f, -4.17f)
                horizontalLineToRelative(-111.95f)
                lineToRelative(-7.65f, 17.38f)
                lineToRelative(-7.65f, -17.38f)
                horizontalLineToRelative(-25.03f)
                horizontalLineToRelative(-10.43f)
                verticalLineToRelative(8.34f)
                lineToRelative(-3.48f, -8.34f)
                horizontalLineToRelative(-0.7f)
                horizontalLineTo(66.94f)
                lineToRelative(-13.91f, 32.68f)
                // Absolute jump to (37.04, 251.34), the lower-left point of the band. The bottom
                // edge that follows ends at y 251.35.
                lineTo(37.04f, 251.34f)
                lineToRelative(-0.29f, 0.7f)
                horizontalLineToRelative(0.29f)
                horizontalLineToRelative(35.46f)
                horizontalLineToRelative(0.44f)
                lineToRelative(0.25f, -0.7f)
                lineToRelative(4.17f, -10.43f)
                horizontalLineToRelative(9.04f)
                lineToRelative(4.17f, 11.13f)
                horizontalLineToRelative(40.33f)
                verticalLineToRelative(-0.7f)
                verticalLineToRelative(-7.65f)
                lineToRelative(3.48f, 8.34f)
                horizontalLineToRelative(20.16f)
                lineToRelative(3.47f, -8.34f)
                verticalLineToRelative(7.65f)
                verticalLineToRelative(0.7f)
                horizontalLineToRelative(15.99f)
                horizontalLineToRelative(79.96f)
                horizontalLineToRelative(0.7f)
                verticalLineToRelative(-18.08f)
                horizontalLineToRelative(1.39f)
                curveToRelative(1.39f, 0.0f, 1.39f, 0.0f, 1.39f, 2.09f)
                verticalLineToRelative(15.3f)
                horizontalLineToRelative(50.06f)
                verticalLineToRelative(-4.17f)
                curveToRelative(4.17f, 2.09f, 10.43f, 4.17f, 18.77f, 4.17f)
                horizontalLineToRelative(20.86f)
                lineToRelative(4.17f, -11.12f)
                horizontalLineToRelative(9.73f)
                lineToRelative(4.17f, 11.12f)
                horizontalLineToRelative(40.33f)
                verticalLineToRelative(-6.95f)
                verticalLineToRelative(-3.48f)
                lineToRelative(6.26f, 10.43f)
                horizontalLineToRelative(1.39f)
                horizontalLineToRelative(0.7f)
                horizontalLineToRelative(30.59f)
                // Tracking every vertical step, the bottom edge ends at y 251.35, so rising 68.14
                // units returns to y 183.21, 0.01 below the start.
                verticalLineToRelative(-68.14f)
                horizontalLineToRelative(-31.29f)
                lineToRelative(0.0f, 0.0f)
                // Runs back along y 183.21 to the start x; close() then joins the remaining 0.01
                // to (413.22, 183.2).
                horizontalLineTo(413.22f)
                close()
                // First hole, spanning x 53.33 to 177.5 and y 192.94 to 241.61. Its bottom edge is
                // traced right to left, its left side upward, its top left to right and its right
                // side down 48.67, which is opposite to the outer subpath.
                moveTo(177.5f, 241.61f)
                horizontalLineToRelative(-6.95f)
                horizontalLineToRelative(-4.17f)
                verticalLineToRelative(-4.17f)
                verticalLineToRelative(-34.08f)
                lineToRelative(-0.7f, 1.6f)
                verticalLineToRelative(-0.02f)
                lineToRelative(-16.18f, 36.67f)
                horizontalLineToRelative(-0.51f)
                horizontalLineToRelative(-3.72f)
                horizontalLineToRelative(-6.02f)
                lineToRelative(-16.69f, -38.24f)
                verticalLineToRelative(38.24f)
                horizontalLineToRelative(-23.64f)
                lineToRelative(-4.87f, -10.43f)
                horizontalLineTo(70.42f)
                lineToRelative(-4.87f, 10.43f)
                horizontalLineTo(53.33f)
                lineToRelative(20.57f, -48.67f)
                horizontalLineToRelative(17.38f)
                lineToRelative(19.47f, 46.59f)
                verticalLineToRelative(-46.59f)
                horizontalLineToRelative(4.17f)
                horizontalLineToRelative(14.25f)
                lineToRelative(0.33f, 0.7f)
                horizontalLineToRelative(0.02f)
                lineToRelative(8.77f, 19.09f)
                lineToRelative(6.3f, 14.31f)
                lineToRelative(0.22f, -0.72f)
                lineToRelative(13.91f, -33.38f)
                horizontalLineTo(177.5f)
                verticalLineToRelative(48.67f)
                horizontalLineTo(177.5f)
                lineTo(177.5f, 241.61f)
                close()
                // Hole traced from (225.48, 203.36). The steps down of 9.04, 9.73, 9.74 and 10.43
                // reach y 242.3, then the 38.94-unit bottom edge runs left. The 49.37-unit rise
                // returns to y 192.93, and the top runs right back to x 225.48. The result is the
                // same rotation as the other holes.
                moveTo(225.48f, 203.36f)
                horizontalLineToRelative(-27.12f)
                verticalLineToRelative(9.04f)
                horizontalLineToRelative(26.42f)
                verticalLineToRelative(9.73f)
                horizontalLineToRelative(-26.42f)
                verticalLineToRelative(9.74f)
                horizontalLineToRelative(27.12f)
                verticalLineToRelative(10.43f)
                horizontalLineToRelative(-38.94f)
                verticalLineToRelative(-49.37f)
                horizontalLineToRelative(38.94f)
                verticalLineTo(203.36f)
                lineTo(225.48f, 203.36f)
                close()
                // Hole whose right side is made of curves. It runs down the right, left along the
                // bottom, up 48.67 on the left and right along the top, which is the same rotation
                // as the other holes. The curveTo at 253 ends exactly on the start point.
                moveTo(275.08f, 221.29f)
                curveToRelative(0.02f, 0.02f, 0.04f, 0.03f, 0.06f, 0.04f)
                curveToRelative(0.26f, 0.28f, 0.49f, 0.56f, 0.68f, 0.82f)
                curveToRelative(1.33f, 1.75f, 2.41f, 4.34f, 2.46f, 8.15f)
                curveToRelative(0.0f, 0.07f, 0.01f, 0.13f, 0.01f, 0.2f)
                curveToRelative(0.0f, 0.04f, 0.01f, 0.07f, 0.01f, 0.11f)
                curveToRelative(0.0f, 0.02f, -0.0f, 0.04f, -0.0f, 0.06f)
                curveToRelative(0.02f, 0.38f, 0.03f, 0.77f, 0.03f, 1.2f)
                verticalLineToRelative(9.73f)
                horizontalLineToRelative(-10.43f)
                verticalLineToRelative(-5.57f)
                curveToRelative(0.0f, -2.78f, 0.0f, -6.95f, -2.09f, -9.73f)
                curveToRelative(-0.66f, -0.66f, -1.32f, -1.09f, -2.05f, -1.4f)
                curveToRelative(-1.04f, -0.68f, -3.02f, -0.69f, -6.3f, -0.69f)
                horizontalLineToRelative(-12.52f)
                verticalLineToRelative(17.38f)
                horizontalLineToRelative(-11.82f)
                verticalLineToRelative(-48.67f)
                horizontalLineToRelative(26.42f)
                curveToRelative(6.25f, 0.0f, 10.43f, 0.0f, 13.91f, 2.09f)
                curveToRelative(3.41f, 2.05f, 5.47f, 5.44f, 5.54f, 10.81f)
                curveToRelative(-0.16f, 7.4f, -4.91f, 11.46f, -8.33f, 12.83f)
                curveTo(270.68f, 218.66f, 273.0f, 219.13f, 275.08f, 221.29f)
                close()
                // Rectangular hole 11.82 wide and 48.67 tall, covering x 286.67 to 298.49 and y
                // 192.94 to 241.61. It is traced left, up, right, then down, which is opposite to
                // the outer subpath.
                moveTo(298.49f, 241.61f)
                horizontalLineToRelative(-11.82f)
                verticalLineToRelative(-48.67f)
                horizontalLineToRelative(11.82f)
                verticalLineTo(241.61f)
                close()
                // Last hole of this path, traced from (434.08, 241.61) leftward along the bottom
                // and finishing with a 47.98-unit drop down its right side, again opposite to the
                // outer rotation.
                moveTo(434.08f, 241.61f)
                horizontalLineToRelative(-15.3f)
                lineToRelative(-22.25f, -36.85f)
                verticalLineToRelative(30.59f)
                lineToRelative(-0.07f, -0.07f)
                verticalLineToRelative(6.36f)
                horizontalLineToRelative(-11.75f)
                verticalLineToRelative(-0.03f)
                horizontalLineToRelative(-11.82f)
                lineToRelative(-4.17f, -10.43f)
                horizontalLineTo(344.38f)
                lineToRelative(-4.17f, 11.12f)
                horizontalLineToRelative(-13.21f)
                curveToRelative(-5.56f, 0.0f, -12.52f, -1.39f, -16.69f, -5.56f)
                curveToRelative(-4.17f, -4.17f, -6.26f, -9.73f, -6.26f, -18.77f)
                curveToRelative(0.0f, -6.95f, 1.39f, -13.91f, 6.26f, -19.47f)
                curveToRelative(3.47f, -4.18f, 9.73f, -5.56f, 17.38f, -5.56f)
                horizontalLineToRelative(11.13f)
                verticalLineToRelative(10.43f)
                horizontalLineToRelative(-11.13f)
                curveToRelative(-4.17f, 0.0f, -6.25f, 0.69f, -9.04f, 2.78f)
                curveToRelative(-2.08f, 2.09f, -3.47f, 6.26f, -3.47f, 11.12f)
                curveToRelative(0.0f, 5.56f, 0.7f, 9.04f, 3.47f, 11.82f)
                curveToRelative(2.09f, 2.09f, 4.87f, 2.79f, 8.35f, 2.79f)
                horizontalLineToRelative(4.87f)
                lineToRelative(15.99f, -38.24f)
                horizontalLineToRelative(6.96f)
                horizontalLineToRelative(10.43f)
                lineToRelative(19.47f, 46.59f)
                verticalLineToRelative(-2.38f)
                verticalLineToRelative(-15.7f)
                verticalLineToRelative(-1.39f)
                verticalLineToRelative(-27.12f)
                horizontalLineToRelative(17.38f)
                lineToRelative(20.16f, 34.07f)
                verticalLineToRelative(-34.07f)
                horizontalLineToRelative(11.83f)
                verticalLineToRelative(47.98f)
                horizontalLineToRelative(0.0f)
                // The drop from a top edge at y 193.64 ends at 241.62, so this lineTo moves the
                // last 0.01 onto the start point; the repeated lineTo lands on that same point.
                lineTo(434.08f, 241.61f)
                lineTo(434.08f, 241.61f)
                close()
            }
            // Separate white shape from (265.16, 213.21). Its straight top and bottom edges are
            // 13.91 long and joined by an 11.13-unit left side, with curves on the right. It
            // shares the same opaque fill as the other white paths, so where it falls among them
            // in drawing order does not change the result.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(265.16f, 213.21f)
                curveToRelative(0.2f, -0.22f, 0.39f, -0.46f, 0.54f, -0.75f)
                curveToRelative(0.63f, -1.0f, 1.35f, -2.79f, 0.96f, -5.24f)
                curveToRelative(-0.02f, -0.22f, -0.06f, -0.43f, -0.1f, -0.63f)
                curveToRelative(-0.01f, -0.06f, -0.01f, -0.1f, -0.03f, -0.16f)
                lineToRelative(-0.01f, 0.0f)
                curveToRelative(-0.35f, -1.19f, -1.23f, -1.92f, -2.11f, -2.37f)
                curveToRelative(-1.39f, -0.69f, -3.48f, -0.69f, -5.57f, -0.69f)
                horizontalLineToRelative(-13.91f)
                verticalLineToRelative(11.13f)
                horizontalLineToRelative(13.91f)
                curveToRelative(2.09f, 0.0f, 4.17f, 0.0f, 5.57f, -0.7f)
                curveToRelative(0.21f, -0.11f, 0.4f, -0.25f, 0.57f, -0.41f)
                lineToRelative(0.0f, 0.01f)
                // Ends exactly at the start (265.16, 213.21), so close() adds no length.
                curveTo(265.0f, 213.39f, 265.07f, 213.32f, 265.16f, 213.21f)
                close()
            }
            // Second large white path: an outline spanning y 264.55 to 334.78, with holes. Its
            // first subpath runs up the right side, leftward along the top, down the left and
            // rightward along the bottom. The subpaths at 387, 410 and 427 run the other way, so
            // NonZero cuts them out.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Starts and ends at (475.11, 311.14): the closing curveTo at 385 returns to these
                // exact coordinates.
                moveTo(475.11f, 311.14f)
                curveToRelative(0.0f, -4.87f, -1.39f, -9.74f, -3.47f, -13.21f)
                verticalLineToRelative(-31.29f)
                horizontalLineToRelative(-0.03f)
                verticalLineToRelative(-2.09f)
                curveToRelative(0.0f, 0.0f, -29.15f, 0.0f, -33.48f, 0.0f)
                curveToRelative(-4.34f, 0.0f, -9.6f, 4.17f, -9.6f, 4.17f)
                verticalLineToRelative(-4.17f)
                horizontalLineToRelative(-31.98f)
                curveToRelative(-4.87f, 0.0f, -11.12f, 1.39f, -13.91f, 4.17f)
                verticalLineToRelative(-4.17f)
                horizontalLineToRelative(-57.02f)
                verticalLineToRelative(2.09f)
                verticalLineToRelative(2.08f)
                curveToRelative(-4.17f, -3.47f, -11.82f, -4.17f, -15.3f, -4.17f)
                horizontalLineToRelative(-37.55f)
                verticalLineToRelative(2.09f)
                verticalLineToRelative(2.08f)
                curveToRelative(-3.48f, -3.47f, -11.82f, -4.17f, -16.0f, -4.17f)
                horizontalLineTo(215.05f)
                lineToRelative(-9.74f, 10.43f)
                lineToRelative(-9.04f, -10.43f)
                horizontalLineToRelative(-2.91f)
                horizontalLineToRelative(-4.74f)
                horizontalLineToRelative(-54.93f)
                verticalLineToRelative(2.09f)
                verticalLineToRelative(5.49f)
                // Left side: moving 2.09 + 5.49 + 62.65 units down from the top at y 264.55
                // reaches the bottom at y 334.78.
                verticalLineToRelative(62.65f)
                horizontalLineToRelative(61.19f)
                lineToRelative(10.05f, -10.06f)
                lineToRelative(8.72f, 10.06f)
                horizontalLineToRelative(0.7f)
                horizontalLineToRelative(35.26f)
                horizontalLineToRelative(1.6f)
                horizontalLineToRelative(0.7f)
                horizontalLineToRelative(0.69f)
                verticalLineToRelative(-6.95f)
                verticalLineToRelative(-9.04f)
                horizontalLineToRelative(3.48f)
                curveToRelative(4.86f, 0.0f, 11.12f, 0.0f, 15.99f, -2.09f)
                verticalLineToRelative(17.38f)
                verticalLineToRelative(1.39f)
                horizontalLineToRelative(31.29f)
                verticalLineToRelative(-1.39f)
                verticalLineTo(317.4f)
                horizontalLineToRelative(1.39f)
                curveToRelative(2.09f, 0.0f, 2.09f, 0.0f, 2.09f, 2.09f)
                verticalLineToRelative(14.6f)
                verticalLineToRelative(1.39f)
                horizontalLineToRelative(94.56f)
                curveToRelative(6.26f, 0.0f, 12.52f, -1.39f, 15.99f, -4.18f)
                verticalLineToRelative(2.78f)
                verticalLineToRelative(1.39f)
                horizontalLineToRelative(29.9f)
                curveToRelative(6.25f, 0.0f, 12.52f, -0.69f, 16.69f, -3.48f)
                curveToRelative(6.4f, -3.84f, 10.44f, -10.64f, 11.04f, -18.75f)
                curveToRelative(0.03f, -0.24f, 0.06f, -0.48f, 0.09f, -0.72f)
                lineToRelative(-0.04f, -0.04f)
                curveTo(475.09f, 312.04f, 475.11f, 311.6f, 475.11f, 311.14f)
                close()
                // Hole starting at (256.08, 306.97). It runs leftward along the bottom, up 48.67
                // on the left, right along the top, and down the curved right side back to the
                // start, so it winds against the outer subpath.
                moveTo(256.08f, 306.97f)
                horizontalLineToRelative(-13.91f)
                verticalLineToRelative(2.08f)
                verticalLineToRelative(4.17f)
                verticalLineToRelative(4.17f)
                verticalLineToRelative(7.65f)
                horizontalLineToRelative(-22.85f)
                lineToRelative(-13.3f, -15.3f)
                lineToRelative(-0.05f, 0.05f)
                lineToRelative(-0.65f, -0.75f)
                lineToRelative(-15.3f, 16.0f)
                horizontalLineToRelative(-44.5f)
                verticalLineToRelative(-48.67f)
                horizontalLineToRelative(45.2f)
                lineToRelative(12.35f, 13.52f)
                lineToRelative(2.6f, 2.83f)
                lineToRelative(0.35f, -0.37f)
                lineToRelative(14.6f, -15.99f)
                horizontalLineToRelative(36.85f)
                curveToRelative(7.15f, 0.0f, 15.16f, 1.76f, 18.2f, 9.04f)
                curveToRelative(0.37f, 1.44f, 0.58f, 3.04f, 0.58f, 4.86f)
                curveTo(276.24f, 304.19f, 266.5f, 306.97f, 256.08f, 306.97f)
                close()
                // Hole traced the same way round: down the right, left along the bottom, up 49.37
                // on the left and right 26.42 along the top. The curveTo at 425 lands back on
                // (325.61, 306.28).
                moveTo(325.61f, 306.28f)
                curveToRelative(1.39f, 2.08f, 2.09f, 4.87f, 2.09f, 9.04f)
                verticalLineToRelative(9.73f)
                horizontalLineToRelative(-11.82f)
                verticalLineToRelative(-6.26f)
                curveToRelative(0.0f, -2.79f, 0.0f, -7.65f, -2.09f, -9.74f)
                curveToRelative(-1.39f, -2.08f, -4.17f, -2.08f, -8.34f, -2.08f)
                horizontalLineTo(292.93f)
                verticalLineToRelative(18.08f)
                horizontalLineToRelative(-11.82f)
                verticalLineToRelative(-49.37f)
                horizontalLineToRelative(26.42f)
                curveToRelative(5.56f, 0.0f, 10.43f, 0.0f, 13.91f, 2.08f)
                curveToRelative(3.47f, 2.09f, 6.25f, 5.57f, 6.25f, 11.13f)
                curveToRelative(0.0f, 7.65f, -4.86f, 11.82f, -8.34f, 13.21f)
                curveTo(322.83f, 303.49f, 324.91f, 304.89f, 325.61f, 306.28f)
                close()
                // Hole with a stepped right side, starting at (373.59, 286.11). Alternating steps
                // down of 9.04, 9.74, 9.74 and 10.43 reach y 325.06. The bottom then runs left to
                // x 334.65, the left side rises to y 275.68, and the top runs right 38.94 back to
                // x 373.59, again opposite to the outer rotation.
                moveTo(373.59f, 286.11f)
                horizontalLineToRelative(-27.12f)
                verticalLineToRelative(9.04f)
                horizontalLineToRelative(26.42f)
                verticalLineToRelative(9.74f)
                horizontalLineToRelative(-26.42f)
                verticalLineToRelative(9.74f)
                horizontalLineToRelative(27.12f)
                verticalLineToRelative(10.43f)
                horizontalLineTo(334.65f)
                verticalLineTo(275.68f)
                horizontalLineToRelative(38.94f)
                verticalLineTo(286.11f)
                close()
                // Winding subpath from (402.79, 325.05). Its relative curves lead to a final
                // curveTo that ends exactly at this start point, so close() has no gap to bridge.
                moveTo(402.79f, 325.05f)
                horizontalLineToRelative(-22.25f)
                verticalLineToRelative(-10.43f)
                horizontalLineToRelative(22.25f)
                curveToRelative(2.08f, 0.0f, 3.48f, 0.0f, 4.87f, -1.39f)
                curveToRelative(0.7f, -0.7f, 1.39f, -2.09f, 1.39f, -3.48f)
                curveToRelative(0.0f, -1.39f, -0.69f, -2.78f, -1.39f, -3.47f)
                curveToRelative(-0.7f, -0.69f, -2.09f, -1.39f, -4.18f, -1.39f)
                // A single curve whose end point moves 24.34 left and 15.3 up, forming the longest
                // sweep of this subpath.
                curveToRelative(-11.13f, -0.7f, -24.34f, 0.0f, -24.34f, -15.3f)
                curveToRelative(0.0f, -6.95f, 4.17f, -14.6f, 16.69f, -14.6f)
                horizontalLineToRelative(22.94f)
                verticalLineToRelative(11.82f)
                horizontalLineToRelative(-21.55f)
                curveToRelative(-2.09f, 0.0f, -3.48f, 0.0f, -4.87f, 0.7f)
                curveToRelative(-1.39f, 0.7f, -1.39f, 2.09f, -1.39f, 3.48f)
                curveToRelative(0.0f, 2.09f, 1.39f, 2.78f, 2.78f, 3.47f)
                curveToRelative(1.39f, 0.7f, 2.78f, 0.7f, 4.17f, 0.7f)
                horizontalLineToRelative(6.26f)
                curveToRelative(6.26f, 0.0f, 10.43f, 1.39f, 13.21f, 4.17f)
                curveToRelative(2.09f, 2.09f, 3.48f, 5.56f, 3.48f, 10.43f)
                curveTo(420.87f, 320.18f, 414.61f, 325.05f, 402.79f, 325.05f)
                close()
                // Another winding subpath, starting at (462.59, 320.18); the curveTo at 489
                // returns to exactly this point.
                moveTo(462.59f, 320.18f)
                curveToRelative(-2.78f, 2.79f, -7.65f, 4.87f, -14.6f, 4.87f)
                horizontalLineTo(425.74f)
                verticalLineToRelative(-10.43f)
                horizontalLineToRelative(22.25f)
                curveToRelative(2.09f, 0.0f, 3.48f, 0.0f, 4.87f, -1.39f)
                curveToRelative(0.69f, -0.7f, 1.39f, -2.09f, 1.39f, -3.48f)
                curveToRelative(0.0f, -1.39f, -0.7f, -2.78f, -1.39f, -3.47f)
                curveToRelative(-0.7f, -0.69f, -2.09f, -1.39f, -4.17f, -1.39f)
                curveToRelative(-11.12f, -0.7f, -24.34f, 0.0f, -24.34f, -15.3f)
                curveToRelative(0.0f, -6.61f, 3.78f, -12.58f, 13.11f, -14.35f)
                curveToRelative(1.12f, -0.15f, 2.29f, -0.25f, 3.58f, -0.25f)
                horizontalLineToRelative(22.95f)
                verticalLineToRelative(11.82f)
                horizontalLineToRelative(-15.3f)
                horizontalLineToRelative(-5.56f)
                horizontalLineToRelative(-0.7f)
                curveToRelative(-2.09f, 0.0f, -3.48f, 0.0f, -4.86f, 0.7f)
                curveToRelative(-0.7f, 0.7f, -1.4f, 2.09f, -1.4f, 3.48f)
                curveToRelative(0.0f, 2.09f, 0.7f, 2.78f, 2.79f, 3.47f)
                curveToRelative(1.39f, 0.7f, 2.78f, 0.7f, 4.17f, 0.7f)
                horizontalLineToRelative(0.69f)
                horizontalLineToRelative(5.57f)
                curveToRelative(3.04f, 0.0f, 5.34f, 0.38f, 7.44f, 1.11f)
                curveToRelative(1.93f, 0.7f, 8.3f, 3.55f, 9.73f, 10.99f)
                curveToRelative(0.12f, 0.78f, 0.22f, 1.59f, 0.22f, 2.49f)
                curveTo(466.76f, 313.92f, 465.37f, 317.4f, 462.59f, 320.18f)
                close()
            }
        }.build()
        // Reads back the value just stored; !! is needed here for the same smart-cast reason as on
        // the fast path.
        return cachedAmex!!
    }
