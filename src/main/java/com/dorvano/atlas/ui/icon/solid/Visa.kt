/*
 * Supplies `Icons.Solid.Visa` as a 42 by 30 dp card image, built on first read and then kept in a
 * file-private variable. Every path sits inside a group clipped to a rounded rectangle, so nothing
 * is drawn past the card's corners. Inside the group, paths paint in declaration order and each
 * later one covers the earlier ones. The order is a white card fill, two sets of panel, gold
 * strip, dark strip and glyph layers, and finally a light border stroke. The second set repeats
 * the first, shifted up by about 0.104 units.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

/**
 * Stays null until the first read of the getter, then holds the built image for all later reads.
 */
private var cachedVisa: ImageVector? = null

public val Icons.Solid.Visa: ImageVector
    get() {
        // Each read after the first returns this stored instance and skips rebuilding all the
        // paths below.
        cachedVisa?.let {
            return it
        }
        // The viewport is 42 by 30, matching the dp size, so one path unit equals one dp.
        // Mirroring is off for right-to-left layouts.
        val icon = ImageVector.Builder("Visa", 42.dp, 30.dp, 42f,
                30f, autoMirror = false).apply {
            // Everything is clipped to the card's rounded outline.
            group(clipPathData = PathData {
                // The outline is the rectangle from (1,1) to (41,29) with each corner replaced by
                // a quarter arc of radius 6. This leaves a 1-unit margin inside the viewport on
                // every side.
                moveTo(7f, 1f)
                lineTo(35f, 1f)
                arcTo(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 41f, 7f)
                lineTo(41f, 23f)
                arcTo(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 35f, 29f)
                lineTo(7f, 29f)
                arcTo(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 23f)
                lineTo(1f, 7f)
                arcTo(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7f, 1f)
                close()
            }) {
                // Fills the whole 40 by 28 card area. The group clip trims its square corners to
                // the rounded outline.
                path(fill = SolidColor(Color(0xFFFFFFFF)), pathFillType = NonZero) {
                    moveTo(1f, 1f)
                    horizontalLineToRelative(40f)
                    verticalLineToRelative(28f)
                    horizontalLineToRelative(-40f)
                    close()
                }
                // This is the first panel, spanning x 7 to 35.174 and y 6.104 to 23.993. Its
                // layers all end up under the repeated set that follows.
                path(fill = SolidColor(Color(0xFFFFFFFE)), pathFillType = EvenOdd) {
                    moveTo(7f, 23.993f)
                    horizontalLineTo(35.174f)
                    verticalLineTo(6.104f)
                    horizontalLineTo(7f)
                    verticalLineTo(23.993f)
                    close()
                }
                // The gold strip runs along the panel's lower edge, 2.442 units tall, from y
                // 21.092 to 23.534.
                path(fill = SolidColor(Color(0xFFF1AD2B)), pathFillType = EvenOdd) {
                    moveTo(7.469f, 23.534f)
                    horizontalLineTo(34.704f)
                    verticalLineTo(21.092f)
                    horizontalLineTo(7.469f)
                    verticalLineTo(23.534f)
                    close()
                }
                // The dark strip runs along the panel's top edge, also 2.442 units tall, from y
                // 6.572 to 9.014.
                path(fill = SolidColor(Color(0xFF182E66)), pathFillType = EvenOdd) {
                    moveTo(7.469f, 9.014f)
                    horizontalLineTo(34.704f)
                    verticalLineTo(6.572f)
                    horizontalLineTo(7.469f)
                    verticalLineTo(9.014f)
                    close()
                }
                // This single path holds every glyph as separate subpaths, and under `EvenOdd` any
                // area enclosed twice is left unfilled.
                path(fill = SolidColor(Color(0xFF182E66)), pathFillType = EvenOdd) {
                    moveTo(20.852f, 11.705f)
                    lineTo(19.416f, 18.416f)
                    horizontalLineTo(17.68f)
                    lineTo(19.115f, 11.705f)
                    horizontalLineTo(20.852f)
                    close()
                    // This triangle lies wholly inside the next subpath, so `EvenOdd` turns it
                    // into an unfilled counter. At its base, y = 16.038, the next subpath's left
                    // edge is at about x 26.47 and its right edge at about x 31.20. Both lie
                    // outside the triangle's span from 28.157 to 29.596.
                    moveTo(28.157f, 16.038f)
                    lineTo(29.071f, 13.518f)
                    lineTo(29.596f, 16.038f)
                    horizontalLineTo(28.157f)
                    close()
                    // This outline encloses the triangle above. Its lower notch, from x 27.657 to
                    // 29.884 at y 17.414, sits below the triangle, so the two areas never overlap.
                    moveTo(30.095f, 18.416f)
                    horizontalLineTo(31.7f)
                    lineTo(30.298f, 11.705f)
                    horizontalLineTo(28.817f)
                    curveTo(28.483f, 11.705f, 28.201f, 11.898f, 28.077f, 12.197f)
                    lineTo(25.471f, 18.416f)
                    horizontalLineTo(27.295f)
                    lineTo(27.657f, 17.414f)
                    horizontalLineTo(29.884f)
                    lineTo(30.095f, 18.416f)
                    close()
                    moveTo(25.562f, 16.225f)
                    curveTo(25.569f, 14.454f, 23.113f, 14.356f, 23.13f, 13.564f)
                    curveTo(23.135f, 13.324f, 23.364f, 13.068f, 23.866f, 13.002f)
                    curveTo(24.115f, 12.97f, 24.801f, 12.944f, 25.579f, 13.302f)
                    lineTo(25.883f, 11.879f)
                    curveTo(25.465f, 11.728f, 24.927f, 11.582f, 24.258f, 11.582f)
                    curveTo(22.542f, 11.582f, 21.334f, 12.494f, 21.325f, 13.8f)
                    curveTo(21.314f, 14.767f, 22.188f, 15.306f, 22.844f, 15.627f)
                    curveTo(23.521f, 15.956f, 23.748f, 16.167f, 23.745f, 16.461f)
                    curveTo(23.74f, 16.911f, 23.205f, 17.111f, 22.707f, 17.118f)
                    curveTo(21.833f, 17.132f, 21.327f, 16.882f, 20.923f, 16.694f)
                    lineTo(20.608f, 18.166f)
                    curveTo(21.014f, 18.351f, 21.763f, 18.513f, 22.538f, 18.522f)
                    curveTo(24.363f, 18.522f, 25.557f, 17.621f, 25.562f, 16.225f)
                    close()
                    moveTo(18.371f, 11.705f)
                    lineTo(15.557f, 18.416f)
                    horizontalLineTo(13.722f)
                    lineTo(12.338f, 13.06f)
                    curveTo(12.254f, 12.731f, 12.181f, 12.609f, 11.925f, 12.47f)
                    curveTo(11.508f, 12.243f, 10.818f, 12.031f, 10.212f, 11.899f)
                    lineTo(10.253f, 11.705f)
                    horizontalLineTo(13.208f)
                    curveTo(13.584f, 11.705f, 13.923f, 11.955f, 14.009f, 12.389f)
                    lineTo(14.74f, 16.273f)
                    lineTo(16.547f, 11.705f)
                    horizontalLineTo(18.371f)
                    close()
                }
                // This second panel spans y 6 to 23.889 and covers all of the first set's layers.
                // The only part left uncovered is the first panel's bottom sliver from y 23.889 to
                // 23.993, and it is the same white.
                path(fill = SolidColor(Color(0xFFFFFFFE)), pathFillType = EvenOdd) {
                    moveTo(7f, 23.889f)
                    horizontalLineTo(35.174f)
                    verticalLineTo(6f)
                    horizontalLineTo(7f)
                    verticalLineTo(23.889f)
                    close()
                }
                // This repeats the gold strip 0.104 units higher, from y 20.988 to 23.43.
                path(fill = SolidColor(Color(0xFFF1AD2B)), pathFillType = EvenOdd) {
                    moveTo(7.469f, 23.43f)
                    horizontalLineTo(34.704f)
                    verticalLineTo(20.988f)
                    horizontalLineTo(7.469f)
                    verticalLineTo(23.43f)
                    close()
                }
                // This repeats the dark strip 0.104 units higher, from y 6.469 to 8.91.
                path(fill = SolidColor(Color(0xFF182E66)), pathFillType = EvenOdd) {
                    moveTo(7.469f, 8.91f)
                    horizontalLineTo(34.704f)
                    verticalLineTo(6.469f)
                    horizontalLineTo(7.469f)
                    verticalLineTo(8.91f)
                    close()
                }
                // These are the same glyph subpaths as the earlier glyph path, moved up by about
                // 0.104 units, so the same `EvenOdd` counter applies. For example, the top edge at
                // y 11.705 becomes 11.601.
                path(fill = SolidColor(Color(0xFF182E66)), pathFillType = EvenOdd) {
                    moveTo(20.852f, 11.601f)
                    lineTo(19.416f, 18.313f)
                    horizontalLineTo(17.68f)
                    lineTo(19.115f, 11.601f)
                    horizontalLineTo(20.852f)
                    close()
                    moveTo(28.157f, 15.935f)
                    lineTo(29.071f, 13.414f)
                    lineTo(29.596f, 15.935f)
                    horizontalLineTo(28.157f)
                    close()
                    moveTo(30.095f, 18.313f)
                    horizontalLineTo(31.7f)
                    lineTo(30.298f, 11.601f)
                    horizontalLineTo(28.817f)
                    curveTo(28.483f, 11.601f, 28.201f, 11.795f, 28.077f, 12.093f)
                    lineTo(25.471f, 18.313f)
                    horizontalLineTo(27.295f)
                    lineTo(27.657f, 17.31f)
                    horizontalLineTo(29.884f)
                    lineTo(30.095f, 18.313f)
                    close()
                    moveTo(25.562f, 16.122f)
                    curveTo(25.569f, 14.35f, 23.113f, 14.252f, 23.13f, 13.461f)
                    curveTo(23.135f, 13.22f, 23.364f, 12.964f, 23.866f, 12.899f)
                    curveTo(24.115f, 12.867f, 24.801f, 12.841f, 25.579f, 13.199f)
                    lineTo(25.883f, 11.775f)
                    curveTo(25.465f, 11.624f, 24.927f, 11.479f, 24.258f, 11.479f)
                    curveTo(22.542f, 11.479f, 21.334f, 12.39f, 21.325f, 13.697f)
                    curveTo(21.314f, 14.663f, 22.188f, 15.202f, 22.844f, 15.524f)
                    curveTo(23.521f, 15.853f, 23.748f, 16.064f, 23.745f, 16.358f)
                    curveTo(23.74f, 16.808f, 23.205f, 17.007f, 22.707f, 17.015f)
                    curveTo(21.833f, 17.028f, 21.327f, 16.779f, 20.923f, 16.59f)
                    lineTo(20.608f, 18.062f)
                    curveTo(21.014f, 18.248f, 21.763f, 18.41f, 22.538f, 18.418f)
                    curveTo(24.363f, 18.418f, 25.557f, 17.517f, 25.562f, 16.122f)
                    close()
                    moveTo(18.371f, 11.601f)
                    lineTo(15.557f, 18.313f)
                    horizontalLineTo(13.722f)
                    lineTo(12.338f, 12.956f)
                    curveTo(12.254f, 12.627f, 12.181f, 12.506f, 11.925f, 12.367f)
                    curveTo(11.508f, 12.14f, 10.818f, 11.928f, 10.212f, 11.796f)
                    lineTo(10.253f, 11.601f)
                    horizontalLineTo(13.208f)
                    curveTo(13.584f, 11.601f, 13.923f, 11.852f, 14.009f, 12.285f)
                    lineTo(14.74f, 16.169f)
                    lineTo(16.547f, 11.601f)
                    horizontalLineTo(18.371f)
                    close()
                }
                // The border follows the clip outline exactly. A 1-unit stroke is centred on its
                // path, so the group clip removes the outer half and only a 0.5-unit band shows
                // inside the card. It is drawn last so that it sits over every fill.
                path(stroke = SolidColor(Color(0xFFF5F5F5)), strokeLineWidth = 1f,
                        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = NonZero) {
                    moveTo(7f, 1f)
                    lineTo(35f, 1f)
                    arcTo(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 41f, 7f)
                    lineTo(41f, 23f)
                    arcTo(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 35f, 29f)
                    lineTo(7f, 29f)
                    arcTo(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 23f)
                    lineTo(1f, 7f)
                    arcTo(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7f, 1f)
                    close()
                }
            }
        }.build()
        // The result is stored before it is returned, so the next read takes the early-return path
        // above.
        cachedVisa = icon
        return icon
    }
