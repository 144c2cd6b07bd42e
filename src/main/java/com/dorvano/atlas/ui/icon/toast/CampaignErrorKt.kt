/*
 * Builds and caches a 38 by 40 dp toast icon: a wide bar topped by two loops, two panels below it,
 * and a round badge with a diagonal cross at its upper right. The composable getter first checks
 * the file-private _campaignError field. Only when that field is null does it assemble the
 * ImageVector, and it stores the result there so every later read returns that same instance. The
 * five paths are emitted in order, so later paths paint over earlier ones, and the two badge paths
 * come last and cover the right loop where they overlap.
 */
@file:JvmName("CampaignErrorKt")

package com.dorvano.atlas.ui.icon.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Toast.CampaignError: ImageVector
    @Composable get() {
        // Once the vector is cached it is returned without reading the theme again, so it keeps
        // the colors that were current on the first read.
        if (_campaignError != null) {
            return _campaignError!!
        }
        // The viewport matches the default size, so one path unit is one dp, and every coordinate
        // below lies inside 38 by 40.
        _campaignError = Builder(name = "CampaignError", defaultWidth = 38.dp,
                defaultHeight = 40.dp, viewportWidth = 38.0f, viewportHeight = 40.0f).apply {
            // The bar and both panels share this one color, while the badge uses its own two theme
            // colors.
            val iconColor = AtlasTheme.colors.toastIconPrimary()
            // EvenOdd matters here: the two smaller loops traced later in this path lie inside the
            // first outline, so they become transparent holes instead of being filled twice.
            path(fill = SolidColor(iconColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer outline starts at the right loop's lower end and runs out to the bar's
                // right edge at 32.632. It then runs back along the bottom to x 5.0 and up around
                // the left loop and over the right loop, closing where it began.
                moveTo(25.42f, 13.404f)
                horizontalLineTo(30.889f)
                curveTo(31.118f, 13.402f, 31.346f, 13.445f, 31.558f, 13.531f)
                curveTo(31.771f, 13.618f, 31.964f, 13.745f, 32.126f, 13.906f)
                curveTo(32.288f, 14.067f, 32.416f, 14.259f, 32.503f, 14.47f)
                curveTo(32.59f, 14.681f, 32.634f, 14.906f, 32.632f, 15.134f)
                verticalLineTo(17.706f)
                curveTo(32.632f, 17.819f, 32.609f, 17.931f, 32.566f, 18.035f)
                curveTo(32.529f, 18.123f, 32.477f, 18.205f, 32.413f, 18.277f)
                curveTo(32.402f, 18.289f, 32.39f, 18.301f, 32.379f, 18.313f)
                curveTo(32.299f, 18.392f, 32.203f, 18.455f, 32.098f, 18.499f)
                curveTo(31.994f, 18.542f, 31.882f, 18.564f, 31.768f, 18.564f)
                // The bottom edge steps up from 18.564 to 17.955 between x 20.535 and 17.084. This
                // leaves a notch 3.451 wide that lines up with the 3.454 gap between the two
                // panels below (17.089 to 20.543).
                horizontalLineTo(20.535f)
                verticalLineTo(17.955f)
                horizontalLineTo(17.084f)
                verticalLineTo(18.564f)
                horizontalLineTo(5.863f)
                curveTo(5.634f, 18.564f, 5.415f, 18.474f, 5.253f, 18.313f)
                curveTo(5.091f, 18.152f, 5.0f, 17.934f, 5.0f, 17.706f)
                verticalLineTo(15.119f)
                curveTo(5.001f, 14.664f, 5.183f, 14.228f, 5.507f, 13.907f)
                curveTo(5.83f, 13.586f, 6.269f, 13.405f, 6.727f, 13.404f)
                horizontalLineTo(12.183f)
                curveTo(11.842f, 13.179f, 11.524f, 12.922f, 11.231f, 12.638f)
                curveTo(10.562f, 11.967f, 10.186f, 11.061f, 10.186f, 10.116f)
                curveTo(10.186f, 9.172f, 10.562f, 8.266f, 11.231f, 7.595f)
                curveTo(11.911f, 6.944f, 12.818f, 6.58f, 13.762f, 6.58f)
                curveTo(14.707f, 6.58f, 15.614f, 6.944f, 16.294f, 7.595f)
                // The two loops reach the bar only through the short span from x 18.754 to 18.852
                // at y about 13.40, which keeps the whole shape one connected outline.
                curveTo(17.04f, 8.338f, 19.027f, 11.374f, 18.754f, 13.401f)
                horizontalLineTo(18.852f)
                curveTo(18.576f, 11.377f, 20.563f, 8.338f, 21.312f, 7.595f)
                curveTo(21.991f, 6.943f, 22.898f, 6.579f, 23.842f, 6.579f)
                curveTo(24.786f, 6.579f, 25.693f, 6.943f, 26.372f, 7.595f)
                curveTo(27.043f, 8.265f, 27.419f, 9.171f, 27.419f, 10.116f)
                curveTo(27.419f, 11.061f, 27.043f, 11.968f, 26.372f, 12.638f)
                curveTo(26.08f, 12.923f, 25.761f, 13.179f, 25.42f, 13.404f)
                close()
                // This is the hole in the left loop. It starts and ends at y 13.404 on the bar's
                // top edge, so under EvenOdd the loop opens right down to the bar.
                moveTo(16.662f, 13.404f)
                curveTo(16.771f, 13.417f, 16.882f, 13.397f, 16.979f, 13.347f)
                curveTo(17.383f, 12.934f, 16.215f, 9.968f, 15.062f, 8.805f)
                curveTo(14.892f, 8.633f, 14.688f, 8.497f, 14.464f, 8.403f)
                curveTo(14.24f, 8.31f, 13.999f, 8.262f, 13.756f, 8.262f)
                curveTo(13.513f, 8.262f, 13.272f, 8.31f, 13.048f, 8.403f)
                curveTo(12.824f, 8.497f, 12.621f, 8.633f, 12.45f, 8.805f)
                curveTo(12.102f, 9.155f, 11.907f, 9.626f, 11.907f, 10.118f)
                curveTo(11.907f, 10.609f, 12.102f, 11.081f, 12.45f, 11.431f)
                curveTo(13.193f, 12.175f, 15.469f, 13.404f, 16.662f, 13.404f)
                close()
                // This mirrors the left hole for the right loop, starting at x 20.636 near the
                // centre and curving out to about x 25.74.
                moveTo(20.636f, 13.347f)
                curveTo(20.636f, 13.35f, 20.709f, 13.404f, 20.954f, 13.404f)
                curveTo(22.147f, 13.404f, 24.426f, 12.175f, 25.156f, 11.431f)
                curveTo(25.336f, 11.262f, 25.481f, 11.059f, 25.581f, 10.833f)
                curveTo(25.681f, 10.608f, 25.734f, 10.365f, 25.739f, 10.119f)
                curveTo(25.743f, 9.873f, 25.697f, 9.629f, 25.605f, 9.4f)
                curveTo(25.513f, 9.172f, 25.375f, 8.964f, 25.201f, 8.789f)
                curveTo(25.027f, 8.614f, 24.819f, 8.475f, 24.59f, 8.381f)
                curveTo(24.361f, 8.287f, 24.115f, 8.239f, 23.868f, 8.241f)
                curveTo(23.62f, 8.242f, 23.375f, 8.293f, 23.147f, 8.39f)
                curveTo(22.919f, 8.487f, 22.713f, 8.628f, 22.541f, 8.805f)
                curveTo(21.392f, 9.968f, 20.233f, 12.934f, 20.636f, 13.347f)
                close()
            }
            // This is the left panel, x 6.727 to 17.089 and y 20.276 to 35.0, rounded only at its
            // bottom-left corner. Its top sits 1.712 below the bar's bottom edge at 18.564.
            path(fill = SolidColor(iconColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(6.727f, 20.276f)
                verticalLineTo(33.298f)
                curveTo(6.728f, 33.75f, 6.91f, 34.182f, 7.234f, 34.501f)
                curveTo(7.558f, 34.82f, 7.997f, 34.999f, 8.455f, 35.0f)
                horizontalLineTo(17.089f)
                verticalLineTo(20.276f)
                horizontalLineTo(6.727f)
                close()
            }
            // This is the right panel, x 20.543 to 30.905, a mirror of the left one with its
            // rounded corner at the bottom right.
            path(fill = SolidColor(iconColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(20.543f, 20.276f)
                verticalLineTo(35.0f)
                horizontalLineTo(29.18f)
                curveTo(29.638f, 34.999f, 30.076f, 34.82f, 30.4f, 34.501f)
                curveTo(30.723f, 34.182f, 30.905f, 33.749f, 30.905f, 33.298f)
                verticalLineTo(20.276f)
                horizontalLineTo(20.543f)
                close()
            }
            // This is the badge disc, centred near (28.29, 11.316) with a radius of about 6.32,
            // since x spans 21.973 to 34.604. It is drawn after the loops, so it hides the part of
            // the right loop beneath it.
            path(fill = SolidColor(AtlasTheme.colors.toastBadgeBackground()), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(34.604f, 11.358f)
                curveTo(34.627f, 7.87f, 31.818f, 5.023f, 28.33f, 5.0f)
                curveTo(24.842f, 4.977f, 21.996f, 7.786f, 21.973f, 11.274f)
                curveTo(21.95f, 14.762f, 24.758f, 17.608f, 28.247f, 17.631f)
                curveTo(31.735f, 17.655f, 34.581f, 14.846f, 34.604f, 11.358f)
                close()
            }
            // EvenOdd is used again: the cross is cut out of a smaller disc, so both the ring
            // outside that disc and the cross itself show the badge background drawn just before.
            path(fill = SolidColor(AtlasTheme.colors.toastBadgeForeground()), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The foreground disc has a radius of about 4.74 (x 23.553 to 33.026) and shares
                // the badge's centre.
                moveTo(28.321f, 6.579f)
                curveTo(30.937f, 6.597f, 33.044f, 8.731f, 33.026f, 11.347f)
                curveTo(33.009f, 13.963f, 30.874f, 16.07f, 28.258f, 16.053f)
                curveTo(25.642f, 16.035f, 23.535f, 13.901f, 23.553f, 11.285f)
                curveTo(23.57f, 8.668f, 25.705f, 6.562f, 28.321f, 6.579f)
                close()
                // The cross is centred at (28.29, 11.316), and each inner corner sits 1.159 from
                // the centre, for example 29.449 - 28.29 and 10.199 - 9.04. The short curves round
                // off the four arm tips.
                moveTo(29.449f, 9.04f)
                lineTo(28.29f, 10.199f)
                lineTo(27.131f, 9.04f)
                curveTo(27.008f, 8.917f, 26.808f, 8.917f, 26.685f, 9.04f)
                lineTo(26.013f, 9.712f)
                curveTo(25.89f, 9.835f, 25.89f, 10.034f, 26.013f, 10.157f)
                lineTo(27.172f, 11.316f)
                lineTo(26.013f, 12.475f)
                curveTo(25.89f, 12.598f, 25.89f, 12.797f, 26.013f, 12.92f)
                lineTo(26.685f, 13.592f)
                curveTo(26.808f, 13.715f, 27.008f, 13.715f, 27.131f, 13.592f)
                lineTo(28.29f, 12.433f)
                lineTo(29.449f, 13.592f)
                curveTo(29.572f, 13.715f, 29.771f, 13.715f, 29.894f, 13.592f)
                lineTo(30.566f, 12.92f)
                curveTo(30.689f, 12.797f, 30.689f, 12.598f, 30.566f, 12.475f)
                lineTo(29.407f, 11.316f)
                lineTo(30.566f, 10.157f)
                curveTo(30.689f, 10.034f, 30.689f, 9.835f, 30.566f, 9.712f)
                lineTo(29.894f, 9.04f)
                curveTo(29.771f, 8.917f, 29.572f, 8.917f, 29.449f, 9.04f)
                close()
            }
        }
        .build()
        // The field is non-null here because the assignment above has just stored the built
        // vector.
        return _campaignError!!
    }

/**
 * This is the getter's backing cache, private to this file and written only by the getter; nothing
 * here ever clears it.
 */
private var _campaignError: ImageVector? = null
