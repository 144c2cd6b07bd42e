/*
 * Builds a 24 by 24 dp vector icon as an extension property on ProfileIcons and keeps it in a
 * file-private variable, so the path data becomes an ImageVector only on the first read and later
 * reads return that same instance. Paths are painted in the order they are added. The two plain
 * rectangles drawn first show through the openings left in the outline drawn third. The boxes,
 * tails and bars added afterwards paint over everything before them.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon; it stays null until the getter first runs, and nothing in this file sets
 * it back to null.
 */
private var liveSupportIcon: ImageVector? = null

val ProfileIcons.getLiveSupport: ImageVector
    get() {
        // Every read after the first returns the stored instance; the !! cannot throw here because
        // the null check has just passed.
        if (liveSupportIcon != null) {
            return liveSupportIcon!!
        }
        // Viewport and default size are both 24, so one path unit maps to one dp at default size;
        // all coordinates below are in that 0..24 space.
        liveSupportIcon = ImageVector.Builder(
            name = "LiveSupport",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Rectangle from (6.632, 2.228) to (17.607, 21.776), that is 6.632 + 10.975 and 2.228
            // + 19.548. It lies behind the inner window of the outline path, which spans
            // 6.662..17.338 by 2.456..21.254, so this fill shows through that window.
            path(
                fill = SolidColor(Color(0xFFFFFFFF))
            ) {
                moveTo(6.632f, 2.228f)
                horizontalLineToRelative(10.975f)
                verticalLineToRelative(19.548f)
                horizontalLineToRelative(-10.975f)
                close()
            }
            // Small rectangle spanning 8.54..15.221 by 0.744..2.229 (8.54 + 6.681, 0.744 + 1.485).
            // It sits behind the slot at 9.637..14.363 by 1.205..1.82 in the next path.
            path(
                fill = SolidColor(Color(0xFFFFFFFF))
            ) {
                moveTo(8.54f, 0.744f)
                horizontalLineToRelative(6.681f)
                verticalLineToRelative(1.485f)
                horizontalLineToRelative(-6.681f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC))
            ) {
                // The outer contour runs clockwise on screen: across the top left to right, then
                // down the right side. The two subpaths after it run the other way, so under the
                // default non-zero fill rule they stay unfilled and act as holes.
                moveTo(7.012f, 0.389f)
                curveTo(10.337f, -0.128f, 13.663f, -0.128f, 16.988f, 0.389f)
                curveTo(17.593f, 0.389f, 18.084f, 0.894f, 18.084f, 1.523f)
                verticalLineTo(22.128f)
                curveTo(18.084f, 22.754f, 17.593f, 23.262f, 16.988f, 23.262f)
                curveTo(13.663f, 23.92f, 10.337f, 23.92f, 7.012f, 23.262f)
                curveTo(6.407f, 23.262f, 5.916f, 22.754f, 5.916f, 22.128f)
                verticalLineTo(1.523f)
                curveTo(5.916f, 0.894f, 6.407f, 0.389f, 7.012f, 0.389f)
                close()
                // Rounded slot near the top edge, traced leftward along its top first, which is
                // opposite to the outer contour.
                moveTo(14.066f, 1.205f)
                horizontalLineTo(9.934f)
                curveTo(9.77f, 1.205f, 9.637f, 1.343f, 9.637f, 1.512f)
                curveTo(9.637f, 1.682f, 9.77f, 1.82f, 9.934f, 1.82f)
                horizontalLineTo(14.066f)
                curveTo(14.23f, 1.82f, 14.363f, 1.682f, 14.363f, 1.512f)
                curveTo(14.363f, 1.343f, 14.23f, 1.205f, 14.066f, 1.205f)
                close()
                // Inner window, traced rightward along its bottom edge first and then up the right
                // side, which is again opposite to the outer contour.
                moveTo(6.662f, 20.892f)
                curveTo(6.662f, 21.093f, 6.818f, 21.254f, 7.012f, 21.254f)
                horizontalLineTo(16.988f)
                curveTo(17.182f, 21.254f, 17.338f, 21.093f, 17.338f, 20.892f)
                verticalLineTo(2.819f)
                curveTo(17.338f, 2.618f, 17.182f, 2.456f, 16.988f, 2.456f)
                horizontalLineTo(7.012f)
                curveTo(6.818f, 2.456f, 6.662f, 2.618f, 6.662f, 2.819f)
                verticalLineTo(20.892f)
                close()
            }
            // Box spanning x 0.667..16.891 and y 3.217..9.65 (16.224 by 6.433) with corners of
            // about 0.44 units. Its left part reaches past the outline's left edge at 5.916.
            path(
                fill = SolidColor(Color(0xFFFFD300))
            ) {
                moveTo(16.454f, 3.217f)
                horizontalLineTo(1.104f)
                curveTo(0.863f, 3.217f, 0.667f, 3.421f, 0.667f, 3.672f)
                verticalLineTo(9.194f)
                curveTo(0.667f, 9.445f, 0.863f, 9.65f, 1.104f, 9.65f)
                horizontalLineTo(16.454f)
                curveTo(16.695f, 9.65f, 16.891f, 9.445f, 16.891f, 9.194f)
                verticalLineTo(3.672f)
                curveTo(16.891f, 3.421f, 16.695f, 3.217f, 16.454f, 3.217f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFD300))
            ) {
                // Tail below the upper box. It starts at y 9.675, just under the box's bottom edge
                // at 9.65, and points down to about y 11.089, between x 11.632 and 14.508.
                moveTo(14.444f, 9.675f)
                lineTo(13.165f, 11.089f)
                curveTo(13.111f, 11.149f, 13.022f, 11.149f, 12.968f, 11.089f)
                lineTo(11.682f, 9.668f)
                curveTo(11.641f, 9.623f, 11.632f, 9.559f, 11.654f, 9.5f)
                lineTo(11.746f, 9.25f)
                curveTo(11.768f, 9.19f, 11.823f, 9.151f, 11.883f, 9.155f)
                curveTo(12.341f, 9.187f, 14.25f, 9.303f, 14.371f, 9.197f)
                curveTo(14.47f, 9.109f, 14.499f, 9.355f, 14.505f, 9.503f)
                curveTo(14.508f, 9.57f, 14.486f, 9.63f, 14.444f, 9.675f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D38C0))
            ) {
                // Pill-shaped bar 1.237 units tall (5.938 - 4.701). The arc radius of 0.619 is
                // about half of that, so each end is a semicircle. The zero-length lineTo calls
                // between arcs add no visible segment.
                moveTo(2.24f, 4.701f)
                lineTo(15.318f, 4.701f)
                arcTo(0.619f, 0.619f, 0f, isMoreThanHalf = false, isPositiveArc = true, 15.937f, 5.32f)
                lineTo(15.937f, 5.32f)
                arcTo(0.619f, 0.619f, 0f, isMoreThanHalf = false, isPositiveArc = true, 15.318f, 5.938f)
                lineTo(2.24f, 5.938f)
                arcTo(0.619f, 0.619f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.621f, 5.32f)
                lineTo(1.621f, 5.32f)
                arcTo(0.619f, 0.619f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.24f, 4.701f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D38C0))
            ) {
                // Same height and left end as the bar above, but it stops at x 8.063 instead of
                // 15.937, so it is shorter.
                moveTo(2.24f, 6.928f)
                lineTo(7.445f, 6.928f)
                arcTo(0.619f, 0.619f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.063f, 7.546f)
                lineTo(8.063f, 7.546f)
                arcTo(0.619f, 0.619f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7.445f, 8.165f)
                lineTo(2.24f, 8.165f)
                arcTo(0.619f, 0.619f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.621f, 7.546f)
                lineTo(1.621f, 7.546f)
                arcTo(0.619f, 0.619f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.24f, 6.928f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFD300))
            ) {
                // Second box with the same 16.224 by 6.433 size as the upper one (23.333 - 7.109,
                // 18.804 - 12.371), shifted right and down to x 7.109..23.333 and y
                // 12.371..18.804.
                moveTo(7.546f, 12.371f)
                horizontalLineTo(22.896f)
                curveTo(23.137f, 12.371f, 23.333f, 12.576f, 23.333f, 12.827f)
                verticalLineTo(18.348f)
                curveTo(23.333f, 18.6f, 23.137f, 18.804f, 22.896f, 18.804f)
                horizontalLineTo(7.546f)
                curveTo(7.305f, 18.804f, 7.109f, 18.6f, 7.109f, 18.348f)
                verticalLineTo(12.827f)
                curveTo(7.109f, 12.576f, 7.305f, 12.371f, 7.546f, 12.371f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFD300))
            ) {
                // Tail mirrored left-right against the upper tail about x = 12 and moved down by
                // 9.155. For example, 14.444 becomes 24 - 14.444 = 9.556, and y 9.675 becomes
                // 18.83.
                moveTo(9.556f, 18.83f)
                lineTo(10.835f, 20.244f)
                curveTo(10.889f, 20.304f, 10.978f, 20.304f, 11.032f, 20.244f)
                lineTo(12.318f, 18.823f)
                curveTo(12.359f, 18.777f, 12.368f, 18.714f, 12.346f, 18.654f)
                lineTo(12.254f, 18.404f)
                curveTo(12.232f, 18.345f, 12.178f, 18.306f, 12.117f, 18.309f)
                curveTo(11.659f, 18.341f, 9.75f, 18.457f, 9.629f, 18.352f)
                curveTo(9.53f, 18.264f, 9.501f, 18.51f, 9.495f, 18.658f)
                curveTo(9.492f, 18.725f, 9.514f, 18.784f, 9.556f, 18.83f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D38C0))
            ) {
                // These bars are the left-right mirrors of the upper ones (24 - 15.937 = 8.063)
                // and are traced from their right end leftward. That reversed direction is why
                // isPositiveArc is false for the caps to still bulge outward. Because both radii
                // are equal, the 90.148 rotation does not change the circular arcs.
                moveTo(21.76f, 13.856f)
                lineTo(8.682f, 13.856f)
                arcTo(0.619f, 0.619f, 90.148f, isMoreThanHalf = false, isPositiveArc = false, 8.063f, 14.474f)
                lineTo(8.063f, 14.474f)
                arcTo(0.619f, 0.619f, 90.148f, isMoreThanHalf = false, isPositiveArc = false, 8.682f, 15.093f)
                lineTo(21.76f, 15.093f)
                arcTo(0.619f, 0.619f, 90.148f, isMoreThanHalf = false, isPositiveArc = false, 22.379f, 14.474f)
                lineTo(22.379f, 14.474f)
                arcTo(0.619f, 0.619f, 90.148f, isMoreThanHalf = false, isPositiveArc = false, 21.76f, 13.856f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D38C0))
            ) {
                // Short bar spanning x 15.937..22.379, the mirror of the short upper bar's
                // 1.621..8.063.
                moveTo(21.76f, 16.083f)
                lineTo(16.555f, 16.083f)
                arcTo(0.619f, 0.619f, 90.148f, isMoreThanHalf = false, isPositiveArc = false, 15.937f, 16.701f)
                lineTo(15.937f, 16.701f)
                arcTo(0.619f, 0.619f, 90.148f, isMoreThanHalf = false, isPositiveArc = false, 16.555f, 17.32f)
                lineTo(21.76f, 17.32f)
                arcTo(0.619f, 0.619f, 90.148f, isMoreThanHalf = false, isPositiveArc = false, 22.379f, 16.701f)
                lineTo(22.379f, 16.701f)
                arcTo(0.619f, 0.619f, 90.148f, isMoreThanHalf = false, isPositiveArc = false, 21.76f, 16.083f)
                close()
            }
        }.build()

        // The variable was assigned just above, so this !! returns the newly built icon.
        return liveSupportIcon!!
    }
