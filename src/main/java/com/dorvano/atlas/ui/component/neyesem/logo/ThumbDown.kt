/*
 * Builds a 53 by 52 vector image on the first read of ThumbDown, caches it in the private
 * thumbDown field and returns that instance on later reads. One opaque white path holds three
 * subpaths: a large inner region, a narrow bar to its right and an outer outline around both. The
 * first two are traced the opposite way round to the outline, so NonZero filling leaves them
 * empty.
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
 * A null field means no image exists yet. The first read builds it, and every later read returns
 * it.
 */
val ThumbDown: ImageVector
    get() {
        if (thumbDown != null) {
            return thumbDown!!
        }
        thumbDown =
            ImageVector.Builder(
                name = "ThumbDown",
                defaultWidth = 53.0.dp,
                defaultHeight = 52.0.dp,
                viewportWidth = 53.0f,
                viewportHeight = 52.0f,
                autoMirror = false
            ).apply {
                // All three subpaths share this one fill, so the direction each one is traced
                // decides which areas the NonZero rule paints.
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
                    // Inner hole. It is traced down its left side, right along the bottom, up its
                    // right edge at x 33.509 and back left along the top, which is
                    // counter-clockwise on screen.
                    moveTo(20.918f, 12.133f)
                    curveTo(20.261f, 12.133f, 19.661f, 12.504f, 19.368f, 13.091f)
                    lineTo(13.301f, 25.225f)
                    curveTo(12.725f, 26.377f, 13.563f, 27.733f, 14.851f, 27.733f)
                    lineTo(26.575f, 27.733f)
                    curveTo(27.533f, 27.733f, 28.309f, 28.509f, 28.309f, 29.466f)
                    curveTo(28.309f, 30.424f, 27.533f, 31.200f, 26.575f, 31.200f)
                    lineTo(24.842f, 31.200f)
                    lineTo(24.842f, 38.133f)
                    curveTo(24.842f, 39.090f, 25.618f, 39.867f, 26.575f, 39.867f)
                    curveTo(
                        26.607f, 38.344f,
                        27.074f, 36.861f,
                        27.920f, 35.592f
                    )
                    lineTo(33.509f, 27.208f)
                    lineTo(33.509f, 13.486f)
                    lineTo(28.302f, 12.185f)
                    curveTo(
                        28.165f, 12.151f,
                        28.024f, 12.133f,
                        27.882f, 12.133f
                    )
                    lineTo(20.918f, 12.133f)
                    close()

                    // Second hole, spanning x 36.975 to 40.442 and y 13.866 to 27.733, also traced
                    // counter-clockwise. The 3.466 gap to the first hole's edge at x 33.509 stays
                    // painted as a strip.
                    moveTo(36.975f, 13.866f)
                    lineTo(36.975f, 27.733f)
                    lineTo(38.709f, 27.733f)
                    // The control points lie on both edges and the end point is 1.733 from the
                    // corner, as from (38.709, 27.733) to (40.442, 26.0), which gives a corner
                    // radius of about 1.73.
                    curveTo(
                        39.666f, 27.733f,
                        40.442f, 26.957f,
                        40.442f, 26.000f
                    )
                    lineTo(40.442f, 15.600f)
                    curveTo(
                        40.442f, 14.642f,
                        39.666f, 13.866f,
                        38.709f, 13.866f
                    )
                    lineTo(36.975f, 13.866f)
                    close()

                    // Outer outline, traced clockwise on screen: leftwards along the bottom, up
                    // the left side, right across the top to x 43.909, then down the right side.
                    // It runs about 3.47 outside the holes, for example y 8.667 against 12.133
                    // along the top.
                    moveTo(35.014f, 31.200f)
                    lineTo(30.804f, 37.515f)
                    curveTo(
                        30.307f, 38.260f,
                        30.042f, 39.136f,
                        30.042f, 40.032f
                    )
                    curveTo(
                        30.042f, 41.855f,
                        28.564f, 43.333f,
                        26.741f, 43.333f
                    )
                    lineTo(26.575f, 43.333f)
                    curveTo(23.704f, 43.333f, 21.375f, 41.005f, 21.375f, 38.133f)
                    lineTo(21.375f, 31.200f)
                    lineTo(14.851f, 31.200f)
                    curveTo(
                        10.986f, 31.200f,
                        8.471f, 27.132f,
                        10.200f, 23.674f
                    )
                    lineTo(16.267f, 11.541f)
                    curveTo(
                        17.148f, 9.779f,
                        18.948f, 8.667f,
                        20.918f, 8.667f
                    )
                    lineTo(27.882f, 8.667f)
                    curveTo(
                        28.307f, 8.667f,
                        28.731f, 8.719f,
                        29.143f, 8.822f
                    )
                    lineTo(35.455f, 10.400f)
                    lineTo(38.709f, 10.400f)
                    // The outer corner radius is 43.909 - 38.709 = 5.2, which is the inner 1.733
                    // plus the 3.467 band width, so the band keeps its width around the bend.
                    curveTo(
                        41.581f, 10.400f,
                        43.909f, 12.728f,
                        43.909f, 15.600f
                    )
                    lineTo(43.909f, 26.000f)
                    curveTo(
                        43.909f, 28.872f,
                        41.581f, 31.200f,
                        38.709f, 31.200f
                    )
                    lineTo(35.014f, 31.200f)
                    close()
                }
            }.build()

        // The !! is kept because a top-level var cannot be smart-cast to non-null. The field was
        // assigned just above.
        return thumbDown!!
    }

/**
 * Null until ThumbDown is first read. Only that getter assigns it.
 */
private var thumbDown: ImageVector? = null
