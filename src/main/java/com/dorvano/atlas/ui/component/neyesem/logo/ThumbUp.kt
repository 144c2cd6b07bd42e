/*
 * Builds a 52 by 52 vector image on the first read of ThumbUp, caches it in the private thumbUp
 * field and returns that instance afterwards. Its single opaque white path has three subpaths: an
 * outer outline, a bar inside the outline's left part and a larger region to the right of the bar.
 * The bar is traced the opposite way round to the outline, so NonZero filling leaves it empty.
 */
package com.dorvano.atlas.ui.component.neyesem.logo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * A null field means nothing has been built yet. The first read builds the image, and every later
 * read returns the stored one.
 */
val ThumbUp: ImageVector
    get() {
        if (thumbUp != null) {
            return thumbUp!!
        }
        // The viewport and the default size are equal, so one path unit maps to one dp at the
        // default size.
        thumbUp =
            ImageVector.Builder(
                name = "ThumbUp",
                defaultWidth = 52.0.dp,
                defaultHeight = 52.0.dp,
                viewportWidth = 52.0f,
                viewportHeight = 52.0f,
                autoMirror = false
            ).apply {
                // All three subpaths share this fill, so the direction each one is traced decides
                // what the NonZero rule paints.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer outline, traced clockwise on screen. It runs from (22.728, 11.968)
                    // right along the top, down the right side past (42.57, 28.325), leftwards
                    // along the bottom at y 43.333 and up the left side at x 8.861.
                    moveTo(22.728f, 11.968f)
                    curveTo(
                        22.728f, 10.144f,
                        24.206f, 8.667f,
                        26.029f, 8.667f
                    )
                    lineTo(26.195f, 8.667f)
                    curveTo(
                        29.066f, 8.667f,
                        31.395f, 10.995f,
                        31.395f, 13.866f
                    )
                    lineTo(31.395f, 20.800f)
                    lineTo(37.919f, 20.800f)
                    curveTo(
                        41.784f, 20.800f,
                        44.299f, 24.868f,
                        42.570f, 28.325f
                    )
                    lineTo(36.503f, 40.459f)
                    curveTo(
                        35.622f, 42.220f,
                        33.822f, 43.333f,
                        31.852f, 43.333f
                    )
                    lineTo(24.888f, 43.333f)
                    curveTo(
                        24.463f, 43.333f,
                        24.039f, 43.281f,
                        23.627f, 43.178f
                    )
                    lineTo(17.315f, 41.600f)
                    lineTo(14.061f, 41.600f)
                    // The left corners use radius 5.2, as from (14.061, 41.6) to (8.861, 36.4).
                    // This keeps them concentric with the bar's 1.733 corners, which sit 3.467
                    // further in.
                    curveTo(
                        11.189f, 41.600f,
                        8.861f, 39.272f,
                        8.861f, 36.400f
                    )
                    lineTo(8.861f, 26.000f)
                    curveTo(
                        8.861f, 23.128f,
                        11.189f, 20.800f,
                        14.061f, 20.800f
                    )
                    lineTo(17.756f, 20.800f)
                    lineTo(21.966f, 14.485f)
                    curveTo(
                        22.463f, 13.740f,
                        22.728f, 12.864f,
                        22.728f, 11.968f
                    )
                    close()

                    // Bar spanning x 12.328 to 15.795 and y 24.267 to 38.133, traced
                    // counter-clockwise against the outline's direction, so it is cut out. This
                    // leaves 3.467 of painted outline on its left, top and bottom sides.
                    moveTo(15.795f, 24.267f)
                    lineTo(14.061f, 24.267f)
                    curveTo(
                        13.104f, 24.267f,
                        12.328f, 25.042f,
                        12.328f, 26.000f
                    )
                    lineTo(12.328f, 36.400f)
                    curveTo(
                        12.328f, 37.357f,
                        13.104f, 38.133f,
                        14.061f, 38.133f
                    )
                    lineTo(15.795f, 38.133f)
                    lineTo(15.795f, 24.267f)
                    close()

                    // Region to the right of the bar. It goes up its left edge at x 19.261, which
                    // is 3.466 from the bar, over a rounded top at y 12.133, and down to a tab
                    // between y 20.8 and 24.267. It then runs right to x 39.469 and back along y
                    // 39.867.
                    moveTo(19.261f, 38.513f)
                    lineTo(19.261f, 24.791f)
                    lineTo(24.850f, 16.408f)
                    curveTo(
                        25.696f, 15.139f,
                        26.162f, 13.656f,
                        26.193f, 12.133f
                    )
                    // Turns the top into the right edge with radius 1.735, from (26.193, 12.133)
                    // to (27.928, 13.866).
                    curveTo(27.150f, 12.133f, 27.928f, 12.909f, 27.928f, 13.866f)
                    lineTo(27.928f, 20.800f)
                    lineTo(26.195f, 20.800f)
                    curveTo(
                        25.237f, 20.800f,
                        24.461f, 21.576f,
                        24.461f, 22.533f
                    )
                    curveTo(
                        24.461f, 23.490f,
                        25.237f, 24.267f,
                        26.195f, 24.267f
                    )
                    lineTo(37.919f, 24.267f)
                    // Rounds the tab's right end into the slanted edge that runs down to (33.403,
                    // 38.908).
                    curveTo(
                        39.207f, 24.267f,
                        40.045f, 25.622f,
                        39.469f, 26.775f
                    )
                    lineTo(33.403f, 38.908f)
                    curveTo(
                        33.109f, 39.496f,
                        32.509f, 39.867f,
                        31.852f, 39.867f
                    )
                    lineTo(24.888f, 39.867f)
                    curveTo(
                        24.746f, 39.867f,
                        24.605f, 39.849f,
                        24.468f, 39.815f
                    )
                    lineTo(19.261f, 38.513f)
                    close()
                }
            }.build()

        // The !! remains because a top-level var cannot be smart-cast to non-null. The field was
        // assigned just above.
        return thumbUp!!
    }

/**
 * Null until ThumbUp is first read. Only that getter assigns it.
 */
private var thumbUp: ImageVector? = null
