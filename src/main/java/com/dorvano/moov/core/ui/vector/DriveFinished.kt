/*
 * Builds an icon as a Compose vector image: two map pins joined by a chain of small round dots,
 * all drawn in a 57 by 56 viewport. The getter builds the image the first time it is read, stores
 * it in the private file-level variable, and returns that same instance on later reads. Inside the
 * builder, paths are painted in the order they are added, so a later path covers an earlier one
 * where they overlap. The first pin sits lower left; the dots run right along the bottom, up a
 * column, then right toward the second pin at the upper right, which is the only path in a
 * different color.
 */
package com.dorvano.moov.core.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var driveFinishedIcon: ImageVector? = null

/**
 * Reached as MoovIcons.DriveFinished. Because defaultWidth equals viewportWidth and defaultHeight
 * equals viewportHeight, one viewport unit is one dp at the default size. For example, a dot about
 * 1.62 units wide shows as about 1.62dp, and at a 114dp width every coordinate doubles.
 */
val MoovIcons.DriveFinished: ImageVector
    get() {
        // The cached value is a mutable top-level var, so Kotlin cannot smart-cast it after the
        // null check. Both returns therefore need the !! operator.
        if (driveFinishedIcon != null) {
            return driveFinishedIcon!!
        }
        // Runs only while the cache is null. Every later read skips this block, so a change to the
        // paths below takes effect only when the process next builds the icon.
        driveFinishedIcon =
            Builder(
                name = "DriveFinished",
                defaultWidth = 57.0.dp,
                defaultHeight = 56.0.dp,
                viewportWidth = 57.0f,
                viewportHeight = 56.0f
            ).apply {
                // First pin, made of three closed contours in one path. EvenOdd decides the fill
                // by how many contours enclose a point. The centre (20.86, 27.33) lies inside all
                // three, which is odd, so it is filled. The point (18, 27.33) lies inside the
                // outer and inner contours only, which is even, so it stays a hole.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd
                ) {
                    // Outer teardrop outline. Its width spans x 15.60 to 26.11 around the centre
                    // line x 20.8588, and it runs from its top at y 22 down to a rounded tip near
                    // y 35.54.
                    moveTo(20.8588f, 22.0f)
                    // Each side is drawn as cubic curves that meet at the tip. The control points
                    // at 35.47 to 35.54 round the point instead of making a sharp corner.
                    curveTo(17.9611f, 22.0f, 15.6035f, 24.3926f, 15.6035f, 27.3333f)
                    curveTo(15.6035f, 31.2131f, 20.1421f, 35.1761f, 20.3346f, 35.3427f)
                    curveTo(20.4862f, 35.4725f, 20.6725f, 35.5382f, 20.8588f, 35.5382f)
                    curveTo(21.0452f, 35.5382f, 21.2315f, 35.4725f, 21.3831f, 35.3427f)
                    curveTo(21.5758f, 35.176f, 26.1142f, 31.2131f, 26.1142f, 27.3333f)
                    curveTo(26.1142f, 24.3926f, 23.7565f, 22.0f, 20.8588f, 22.0f)
                    close()
                    // Inner contour, spanning x 17.22 to 24.50 and y 23.64 to 33.61. Under EvenOdd
                    // it cuts a hollow out of the teardrop, which leaves a ring about 1.6 units
                    // thick at the sides.
                    moveTo(20.8559f, 33.6057f)
                    curveTo(19.5025f, 32.29f, 17.2207f, 29.5977f, 17.2207f, 27.3333f)
                    curveTo(17.2207f, 25.2965f, 18.8535f, 23.6411f, 20.859f, 23.6411f)
                    curveTo(22.8645f, 23.6411f, 24.4974f, 25.2965f, 24.4974f, 27.3333f)
                    curveTo(24.4974f, 29.7772f, 21.9723f, 32.5144f, 20.8559f, 33.6057f)
                    close()
                    // Small circle of radius about 1.4 centred near (20.86, 27.33). It lies inside
                    // the hollow, so three contours enclose it and it is filled again as the pin's
                    // dot.
                    moveTo(19.4443f, 27.3332f)
                    curveTo(19.4443f, 26.9549f, 19.5943f, 26.5863f, 19.8612f, 26.3187f)
                    horizontalLineTo(19.8612f)
                    curveTo(20.3855f, 25.7819f, 21.3361f, 25.7819f, 21.862f, 26.3187f)
                    curveTo(22.1241f, 26.5864f, 22.2741f, 26.9549f, 22.2741f, 27.3332f)
                    curveTo(22.2741f, 27.7098f, 22.1242f, 28.08f, 21.8573f, 28.346f)
                    curveTo(21.5983f, 28.6168f, 21.2351f, 28.769f, 20.8592f, 28.769f)
                    curveTo(20.4866f, 28.769f, 20.1233f, 28.6168f, 19.8612f, 28.346f)
                    curveTo(19.5944f, 28.0799f, 19.4443f, 27.7114f, 19.4443f, 27.3332f)
                    close()
                }
                // First of four dots along the bottom, each a closed loop of eight cubic curves. A
                // single contour fills the same way under NonZero or EvenOdd. This dot spans x
                // 20.10 to 21.72, so its centre is x 20.91 and its diameter about 1.62.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The bottom row's centre line is y 37.18, about 0.75 units below the first
                    // pin's tip at y 35.54. That gap keeps the row separate from the pin.
                    moveTo(20.3372f, 36.6009f)
                    curveTo(20.1872f, 36.7531f, 20.1035f, 36.9615f, 20.1035f, 37.1794f)
                    curveTo(20.1035f, 37.3958f, 20.1888f, 37.6057f, 20.342f, 37.758f)
                    curveTo(20.492f, 37.9134f, 20.702f, 37.9999f, 20.912f, 37.9999f)
                    curveTo(21.1268f, 37.9999f, 21.3321f, 37.9134f, 21.4821f, 37.758f)
                    curveTo(21.6353f, 37.6057f, 21.7206f, 37.3958f, 21.7206f, 37.1794f)
                    curveTo(21.7206f, 36.9615f, 21.6353f, 36.7531f, 21.4821f, 36.6009f)
                    curveTo(21.1837f, 36.2932f, 20.6405f, 36.2932f, 20.3373f, 36.6009f)
                    horizontalLineTo(20.3372f)
                    close()
                }
                // Second bottom dot, the same shape shifted right by 2.6172. Its centre x is
                // 23.5292, which is 20.912 + 2.6172.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(22.9592f, 36.6009f)
                    curveTo(22.806f, 36.7531f, 22.7207f, 36.9615f, 22.7207f, 37.1794f)
                    curveTo(22.7207f, 37.3958f, 22.806f, 37.6057f, 22.9592f, 37.758f)
                    curveTo(23.1092f, 37.9134f, 23.3192f, 37.9999f, 23.5292f, 37.9999f)
                    curveTo(23.744f, 37.9999f, 23.9493f, 37.9134f, 24.0993f, 37.758f)
                    curveTo(24.2525f, 37.6057f, 24.3378f, 37.3958f, 24.3378f, 37.1794f)
                    curveTo(24.3378f, 36.9615f, 24.2525f, 36.7531f, 24.0993f, 36.6009f)
                    curveTo(23.8009f, 36.2932f, 23.2624f, 36.2932f, 22.9592f, 36.6009f)
                    horizontalLineTo(22.9592f)
                    close()
                }
                // Third bottom dot, centred at x 26.1464, again 2.6172 to the right of the
                // previous one.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(25.5763f, 36.6009f)
                    curveTo(25.4232f, 36.7531f, 25.3379f, 36.9615f, 25.3379f, 37.1794f)
                    curveTo(25.3379f, 37.3958f, 25.4232f, 37.6057f, 25.5763f, 37.758f)
                    curveTo(25.7264f, 37.9134f, 25.9364f, 37.9999f, 26.1464f, 37.9999f)
                    curveTo(26.3612f, 37.9999f, 26.5665f, 37.9134f, 26.7165f, 37.758f)
                    curveTo(26.8697f, 37.6057f, 26.955f, 37.3958f, 26.955f, 37.1794f)
                    curveTo(26.955f, 36.9615f, 26.8697f, 36.7531f, 26.7165f, 36.6009f)
                    curveTo(26.4181f, 36.2932f, 25.8796f, 36.2932f, 25.5764f, 36.6009f)
                    horizontalLineTo(25.5763f)
                    close()
                }
                // Fourth bottom dot, centred at x 28.7636. It is also where the chain turns,
                // because the column of dots above it shares almost the same x.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(28.1935f, 36.6009f)
                    curveTo(28.0403f, 36.7531f, 27.9551f, 36.9615f, 27.9551f, 37.1794f)
                    curveTo(27.9551f, 37.3958f, 28.0404f, 37.6057f, 28.1935f, 37.758f)
                    curveTo(28.3435f, 37.9134f, 28.5536f, 37.9999f, 28.7636f, 37.9999f)
                    curveTo(28.9784f, 37.9999f, 29.1837f, 37.9134f, 29.3337f, 37.758f)
                    curveTo(29.4869f, 37.6057f, 29.5721f, 37.3958f, 29.5721f, 37.1794f)
                    curveTo(29.5721f, 36.9615f, 29.4869f, 36.7531f, 29.3337f, 36.6009f)
                    curveTo(29.0352f, 36.2932f, 28.4968f, 36.2932f, 28.1936f, 36.6009f)
                    horizontalLineTo(28.1935f)
                    close()
                }
                // First dot of the column, counted from the top. The three column dots are centred
                // at about y 29.33, 31.95 and 34.56, 2.617 apart. The gap from 34.56 down to the
                // bottom row at 37.18 is the same 2.62, so the spacing stays even around the
                // corner.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // This dot starts at its right side and runs counter-clockwise in screen
                    // terms. Its left edge is x 27.97 and its top is y 28.52.
                    moveTo(29.3727f, 28.758f)
                    curveTo(29.2205f, 28.6048f, 29.0122f, 28.5195f, 28.7942f, 28.5195f)
                    curveTo(28.5779f, 28.5195f, 28.3679f, 28.6048f, 28.2157f, 28.758f)
                    curveTo(28.0602f, 28.908f, 27.9737f, 29.118f, 27.9737f, 29.3281f)
                    curveTo(27.9737f, 29.5428f, 28.0602f, 29.7481f, 28.2157f, 29.8982f)
                    curveTo(28.3679f, 30.0513f, 28.5778f, 30.1366f, 28.7942f, 30.1366f)
                    curveTo(29.0122f, 30.1366f, 29.2205f, 30.0513f, 29.3727f, 29.8982f)
                    curveTo(29.6804f, 29.5997f, 29.6804f, 29.0612f, 29.3727f, 28.758f)
                    lineTo(29.3727f, 28.758f)
                    close()
                }
                // Middle dot of the column, the one above shifted down by 2.6172. It spans y 31.14
                // to 32.75.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(29.3727f, 31.3752f)
                    curveTo(29.2205f, 31.222f, 29.0122f, 31.1367f, 28.7942f, 31.1367f)
                    curveTo(28.5779f, 31.1367f, 28.3679f, 31.222f, 28.2157f, 31.3752f)
                    curveTo(28.0602f, 31.5252f, 27.9737f, 31.7352f, 27.9737f, 31.9453f)
                    curveTo(27.9737f, 32.16f, 28.0602f, 32.3653f, 28.2157f, 32.5153f)
                    curveTo(28.3679f, 32.6685f, 28.5778f, 32.7538f, 28.7942f, 32.7538f)
                    curveTo(29.0122f, 32.7538f, 29.2205f, 32.6685f, 29.3727f, 32.5153f)
                    curveTo(29.6804f, 32.2169f, 29.6804f, 31.6784f, 29.3727f, 31.3752f)
                    lineTo(29.3727f, 31.3752f)
                    close()
                }
                // Lowest dot of the column, spanning y 33.75 to 35.37. It ends in close() straight
                // after the last curve, because that curve already returns to the start point
                // (29.3727, 33.9924).
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(29.3727f, 33.9924f)
                    curveTo(29.2205f, 33.8392f, 29.0122f, 33.7539f, 28.7942f, 33.7539f)
                    curveTo(28.5779f, 33.7539f, 28.3679f, 33.8392f, 28.2157f, 33.9924f)
                    curveTo(28.0602f, 34.1424f, 27.9737f, 34.3524f, 27.9737f, 34.5624f)
                    curveTo(27.9737f, 34.7772f, 28.0602f, 34.9825f, 28.2157f, 35.1325f)
                    curveTo(28.3679f, 35.2857f, 28.5778f, 35.371f, 28.7942f, 35.371f)
                    curveTo(29.0122f, 35.371f, 29.2205f, 35.2857f, 29.3727f, 35.1325f)
                    curveTo(29.6804f, 34.8341f, 29.6804f, 34.2955f, 29.3727f, 33.9924f)
                    close()
                }
                // Start of the row of four dots that leads right toward the second pin. Its centre
                // line is y 29.44, and its centres are x 28.79, 31.41, 34.03 and 36.64, again
                // 2.6172 apart.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // This first dot of the row is drawn from the same curve pattern as the bottom
                    // row, shifted to (28.79, 29.44).
                    moveTo(28.2181f, 28.8607f)
                    curveTo(28.0681f, 29.0129f, 27.9844f, 29.2212f, 27.9844f, 29.4392f)
                    curveTo(27.9844f, 29.6555f, 28.0696f, 29.8655f, 28.2228f, 30.0177f)
                    curveTo(28.3728f, 30.1732f, 28.5829f, 30.2597f, 28.7929f, 30.2597f)
                    curveTo(29.0077f, 30.2597f, 29.213f, 30.1732f, 29.363f, 30.0177f)
                    curveTo(29.5162f, 29.8655f, 29.6014f, 29.6556f, 29.6014f, 29.4392f)
                    curveTo(29.6014f, 29.2212f, 29.5162f, 29.0129f, 29.363f, 28.8607f)
                    curveTo(29.0645f, 28.553f, 28.5213f, 28.553f, 28.2181f, 28.8607f)
                    horizontalLineTo(28.2181f)
                    close()
                }
                // Second dot of the upper row, centred at x 31.41. It spans x 30.60 to 32.22.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(30.84f, 28.8607f)
                    curveTo(30.6868f, 29.0129f, 30.6016f, 29.2212f, 30.6016f, 29.4392f)
                    curveTo(30.6016f, 29.6555f, 30.6868f, 29.8655f, 30.84f, 30.0177f)
                    curveTo(30.99f, 30.1732f, 31.2001f, 30.2597f, 31.4101f, 30.2597f)
                    curveTo(31.6249f, 30.2597f, 31.8302f, 30.1732f, 31.9802f, 30.0177f)
                    curveTo(32.1334f, 29.8655f, 32.2186f, 29.6556f, 32.2186f, 29.4392f)
                    curveTo(32.2186f, 29.2212f, 32.1334f, 29.0129f, 31.9802f, 28.8607f)
                    curveTo(31.6817f, 28.553f, 31.1432f, 28.553f, 30.8401f, 28.8607f)
                    horizontalLineTo(30.84f)
                    close()
                }
                // Third dot of the upper row, centred at x 34.03.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(33.4572f, 28.8607f)
                    curveTo(33.304f, 29.0129f, 33.2188f, 29.2212f, 33.2188f, 29.4392f)
                    curveTo(33.2188f, 29.6555f, 33.304f, 29.8655f, 33.4572f, 30.0177f)
                    curveTo(33.6072f, 30.1732f, 33.8172f, 30.2597f, 34.0273f, 30.2597f)
                    curveTo(34.242f, 30.2597f, 34.4473f, 30.1732f, 34.5974f, 30.0177f)
                    curveTo(34.7505f, 29.8655f, 34.8358f, 29.6556f, 34.8358f, 29.4392f)
                    curveTo(34.8358f, 29.2212f, 34.7505f, 29.0129f, 34.5974f, 28.8607f)
                    curveTo(34.2989f, 28.553f, 33.7604f, 28.553f, 33.4572f, 28.8607f)
                    horizontalLineTo(33.4572f)
                    close()
                }
                // Last dot of the upper row, centred at x 36.64 with its top near y 28.63. That is
                // about 1.1 units below the second pin's tip at y 27.54, and the centre is close
                // to the pin's centre line x 36.86, so the chain ends just under the pin.
                path(
                    fill = SolidColor(Color(0xFF7849F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(36.0744f, 28.8607f)
                    curveTo(35.9212f, 29.0129f, 35.8359f, 29.2212f, 35.8359f, 29.4392f)
                    curveTo(35.8359f, 29.6555f, 35.9212f, 29.8655f, 36.0744f, 30.0177f)
                    curveTo(36.2244f, 30.1732f, 36.4344f, 30.2597f, 36.6445f, 30.2597f)
                    curveTo(36.8592f, 30.2597f, 37.0645f, 30.1732f, 37.2146f, 30.0177f)
                    curveTo(37.3677f, 29.8655f, 37.453f, 29.6556f, 37.453f, 29.4392f)
                    curveTo(37.453f, 29.2212f, 37.3677f, 29.0129f, 37.2146f, 28.8607f)
                    curveTo(36.9161f, 28.553f, 36.3776f, 28.553f, 36.0744f, 28.8607f)
                    horizontalLineTo(36.0744f)
                    close()
                }
                // Second pin, drawn last and in the other fill color. Its three contours match the
                // first pin's, shifted by about (+16, −8). For example, the outer top moves from
                // (20.8588, 22) to (36.8588, 14). It uses EvenOdd for the same reason: the ring
                // and the centre dot come from nesting, not from winding direction.
                path(
                    fill = SolidColor(Color(0xFF5D3EBC)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd
                ) {
                    // Outer teardrop spanning x 31.60 to 42.11, from y 14 down to its rounded tip
                    // near y 27.54.
                    moveTo(36.8588f, 14.0f)
                    curveTo(33.9611f, 14.0f, 31.6035f, 16.3926f, 31.6035f, 19.3333f)
                    curveTo(31.6035f, 23.2131f, 36.1421f, 27.1761f, 36.3346f, 27.3427f)
                    curveTo(36.4862f, 27.4725f, 36.6725f, 27.5382f, 36.8588f, 27.5382f)
                    curveTo(37.0452f, 27.5382f, 37.2315f, 27.4725f, 37.3831f, 27.3427f)
                    curveTo(37.5758f, 27.176f, 42.1142f, 23.2131f, 42.1142f, 19.3333f)
                    curveTo(42.1142f, 16.3926f, 39.7565f, 14.0f, 36.8588f, 14.0f)
                    close()
                    // Inner hollow spanning y 15.64 to 25.61. Only the contours' nesting count
                    // sets the fill, so this contour may run either way without changing the
                    // result.
                    moveTo(36.8558f, 25.6057f)
                    curveTo(35.5024f, 24.29f, 33.2206f, 21.5977f, 33.2206f, 19.3333f)
                    curveTo(33.2206f, 17.2965f, 34.8534f, 15.641f, 36.8589f, 15.641f)
                    curveTo(38.8644f, 15.641f, 40.4972f, 17.2965f, 40.4972f, 19.3333f)
                    curveTo(40.4972f, 21.7772f, 37.9722f, 24.5144f, 36.8558f, 25.6057f)
                    close()
                    // Centre dot of radius about 1.4 around (36.86, 19.33). It is filled because
                    // three contours enclose it.
                    moveTo(35.4441f, 19.3332f)
                    curveTo(35.4441f, 18.955f, 35.5941f, 18.5864f, 35.861f, 18.3187f)
                    horizontalLineTo(35.861f)
                    curveTo(36.3853f, 17.7819f, 37.3359f, 17.7819f, 37.8618f, 18.3187f)
                    curveTo(38.1239f, 18.5864f, 38.2739f, 18.955f, 38.2739f, 19.3332f)
                    curveTo(38.2739f, 19.7098f, 38.1239f, 20.08f, 37.857f, 20.346f)
                    curveTo(37.598f, 20.6168f, 37.2348f, 20.7691f, 36.859f, 20.7691f)
                    curveTo(36.4863f, 20.7691f, 36.1231f, 20.6168f, 35.861f, 20.346f)
                    curveTo(35.5941f, 20.08f, 35.4441f, 19.7114f, 35.4441f, 19.3332f)
                    close()
                }
            }.build()
        // By this point the assignment above has run on this call or on an earlier one, so the
        // cached value is non-null here.
        return driveFinishedIcon!!
    }
