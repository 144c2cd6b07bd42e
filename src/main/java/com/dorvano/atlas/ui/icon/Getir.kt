/*
 * Builds a 141 by 24 wordmark from six closed paths that share one opaque fill colour. The getter
 * checks a private top-level cache first, runs the builder only while that cache is null, stores
 * the result and returns it, so later reads reuse one instance. Paths draw in the order declared,
 * but because they share a colour and the default nonzero fill, overlaps between them would not
 * change the look.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** 141×24 brand wordmark. */

val Icons.Solid.BrandLogo: ImageVector
    get() {
        // The !! is needed because the compiler cannot smart-cast a mutable top-level var between
        // the null check and the read.
        if (brandLogo != null) return brandLogo!!
        // The default size of 141dp by 24dp matches the 141 by 24 viewport, so the mark keeps its
        // proportions and one unit equals one dp at default size.
        brandLogo = ImageVector.Builder(name = "BrandLogo", defaultWidth = 141.dp, defaultHeight = 24.dp, viewportWidth = 141f, viewportHeight = 24f).apply {
            // Colour literals are ARGB, so the leading FF byte makes this fill fully opaque; each
            // path below repeats the same value.
            path(fill = SolidColor(Color(0xFFFFD10D))) {
                // Each curveTo takes two control points and then an end point, all absolute; this
                // outline starts at (92.78, 4.99) and comes back there through the horizontal line
                // to x 92.78 before close.
                moveTo(92.78f, 4.99f)
                curveTo(92.1f, 4.99f, 91.4f, 5.07f, 90.71f, 5.24f)
                curveTo(90.01f, 5.4f, 89.38f, 5.72f, 88.82f, 6.18f)
                curveTo(88.26f, 6.64f, 87.8f, 7.27f, 87.45f, 8.08f)
                curveTo(87.1f, 8.9f, 86.92f, 9.93f, 86.92f, 11.22f)
                verticalLineTo(14.94f)
                curveTo(86.92f, 16.08f, 87.05f, 17.15f, 87.71f, 17.67f)
                curveTo(88.42f, 18.25f, 89.25f, 18.28f, 90.36f, 18.28f)
                curveTo(90.35f, 18.16f, 90.32f, 17.83f, 90.31f, 17.61f)
                curveTo(90.3f, 17.4f, 90.27f, 17.12f, 90.27f, 16.77f)
                curveTo(90.26f, 16.41f, 90.26f, 15.95f, 90.26f, 15.37f)
                verticalLineTo(10.6f)
                curveTo(90.26f, 9.47f, 90.43f, 8.03f, 92.31f, 7.86f)
                curveTo(93.37f, 7.77f, 94.3f, 7.33f, 94.3f, 6.12f)
                curveTo(94.3f, 5.85f, 94.24f, 5.31f, 94.1f, 4.99f)
                horizontalLineTo(92.78f)
                close()
            }
            // This shape spans x 80.14 to 85.54 and y 4.97 to about 18.4; the small shape built by
            // the next path sits just above it, between y 0 and 3.88.
            path(fill = SolidColor(Color(0xFFFFD10D))) {
                moveTo(84.64f, 15.68f)
                curveTo(83.93f, 15.68f, 83.49f, 15.14f, 83.49f, 14.24f)
                verticalLineTo(7.74f)
                curveTo(83.49f, 7.16f, 83.49f, 6.7f, 83.5f, 6.35f)
                curveTo(83.51f, 5.99f, 83.52f, 5.72f, 83.53f, 5.51f)
                curveTo(83.55f, 5.28f, 83.57f, 5.1f, 83.58f, 4.97f)
                curveTo(82.46f, 4.97f, 81.62f, 5.22f, 81.03f, 5.72f)
                curveTo(80.45f, 6.22f, 80.16f, 7.03f, 80.16f, 8.19f)
                lineTo(80.14f, 14.81f)
                curveTo(80.14f, 17.17f, 81.58f, 18.49f, 83.4f, 18.41f)
                curveTo(84.54f, 18.36f, 85.54f, 17.79f, 85.54f, 16.52f)
                curveTo(85.54f, 15.99f, 85.45f, 15.56f, 85.45f, 15.56f)
                curveTo(85.2f, 15.62f, 85.01f, 15.68f, 84.64f, 15.68f)
                horizontalLineTo(84.64f)
                close()
            }
            // A small closed loop of curves about 3.6 units wide and 3.9 tall around (81.9, 1.9);
            // the final lineTo ends where the loop began.
            path(fill = SolidColor(Color(0xFFFFD10D))) {
                moveTo(80.99f, 3.67f)
                curveTo(81.25f, 3.8f, 81.52f, 3.88f, 81.82f, 3.88f)
                curveTo(82.5f, 3.88f, 83.04f, 3.54f, 83.44f, 2.85f)
                curveTo(83.6f, 2.54f, 83.68f, 2.21f, 83.68f, 1.85f)
                curveTo(83.68f, 1.52f, 83.61f, 1.21f, 83.46f, 0.91f)
                curveTo(83.31f, 0.62f, 83.09f, 0.4f, 82.79f, 0.24f)
                curveTo(82.53f, 0.08f, 82.27f, 0.0f, 81.98f, 0.0f)
                curveTo(81.67f, 0.0f, 81.36f, 0.09f, 81.06f, 0.28f)
                curveTo(80.76f, 0.46f, 80.54f, 0.72f, 80.36f, 1.05f)
                curveTo(80.2f, 1.34f, 80.11f, 1.68f, 80.11f, 2.05f)
                curveTo(80.11f, 2.38f, 80.19f, 2.69f, 80.34f, 2.97f)
                curveTo(80.49f, 3.26f, 80.71f, 3.5f, 80.99f, 3.67f)
                lineTo(80.99f, 3.67f)
                close()
            }
            // Part of this outline juts out to the right: from x 74.19 at y 7.5 it runs to x
            // 75.22, curves to (77.83, 4.67), and the horizontal line returns to x 74.2 before the
            // edge climbs to y 0.09.
            path(fill = SolidColor(Color(0xFFFFD10D))) {
                moveTo(76.67f, 15.51f)
                curveTo(75.25f, 15.51f, 74.52f, 14.24f, 74.38f, 13.69f)
                curveTo(74.25f, 13.15f, 74.16f, 12.38f, 74.16f, 11.58f)
                lineTo(74.19f, 7.5f)
                horizontalLineTo(75.22f)
                curveTo(76.05f, 7.5f, 76.68f, 7.24f, 77.15f, 6.73f)
                curveTo(77.59f, 6.22f, 77.83f, 5.52f, 77.83f, 4.67f)
                horizontalLineTo(74.2f)
                lineTo(74.17f, 2.87f)
                curveTo(74.17f, 2.29f, 74.17f, 1.83f, 74.19f, 1.47f)
                curveTo(74.2f, 1.12f, 74.21f, 0.84f, 74.22f, 0.63f)
                curveTo(74.23f, 0.41f, 74.26f, 0.22f, 74.27f, 0.09f)
                curveTo(73.17f, 0.09f, 72.33f, 0.34f, 71.75f, 0.84f)
                curveTo(71.16f, 1.34f, 70.88f, 2.16f, 70.88f, 3.31f)
                lineTo(70.85f, 12.33f)
                curveTo(70.85f, 16.02f, 72.52f, 18.42f, 75.7f, 18.42f)
                curveTo(77.27f, 18.42f, 78.41f, 17.53f, 78.41f, 16.17f)
                curveTo(78.41f, 15.7f, 78.35f, 15.45f, 78.31f, 15.29f)
                curveTo(78.03f, 15.37f, 77.52f, 15.5f, 76.67f, 15.5f)
                lineTo(76.67f, 15.51f)
                close()
            }
            // The first subpath is the outer contour, closed back at (69.0, 9.17); the next moveTo
            // starts a second subpath.
            path(fill = SolidColor(Color(0xFFFFD10D))) {
                moveTo(69.0f, 9.17f)
                curveTo(69.0f, 6.45f, 66.9f, 4.68f, 63.82f, 4.68f)
                curveTo(60.9f, 4.68f, 57.84f, 6.9f, 57.84f, 11.84f)
                curveTo(57.84f, 15.61f, 60.0f, 18.4f, 63.73f, 18.4f)
                curveTo(65.83f, 18.4f, 68.14f, 17.14f, 68.73f, 16.27f)
                curveTo(68.73f, 16.27f, 68.33f, 14.64f, 67.24f, 14.64f)
                curveTo(66.67f, 14.64f, 66.24f, 14.88f, 65.77f, 15.07f)
                curveTo(65.29f, 15.28f, 64.7f, 15.48f, 63.96f, 15.48f)
                curveTo(62.91f, 15.48f, 61.12f, 15.05f, 61.12f, 12.67f)
                curveTo(61.12f, 12.67f, 61.97f, 12.93f, 63.88f, 12.93f)
                curveTo(68.01f, 12.94f, 69.0f, 11.11f, 69.0f, 9.17f)
                verticalLineTo(9.17f)
                close()
                // Under the default nonzero fill, this inner loop leaves a hole only if it winds
                // opposite to the outer contour; otherwise it is filled with it.
                moveTo(63.94f, 7.62f)
                curveTo(65.36f, 7.62f, 66.04f, 8.44f, 66.04f, 9.19f)
                curveTo(66.04f, 10.07f, 65.3f, 10.63f, 63.94f, 10.63f)
                curveTo(61.97f, 10.63f, 61.22f, 10.34f, 61.22f, 10.33f)
                curveTo(61.21f, 9.08f, 62.15f, 7.62f, 63.94f, 7.62f)
                verticalLineTo(7.62f)
                close()
            }
            // This is the tallest shape in the mark, running from y 4.68 down to 23.82, just short
            // of the viewport's 24-unit bottom.
            path(fill = SolidColor(Color(0xFFFFD10D))) {
                moveTo(50.42f, 4.68f)
                curveTo(46.56f, 4.68f, 44.55f, 7.53f, 44.55f, 11.0f)
                curveTo(44.55f, 14.21f, 46.4f, 17.21f, 49.77f, 17.21f)
                curveTo(51.51f, 17.21f, 52.53f, 16.42f, 52.78f, 16.2f)
                verticalLineTo(17.81f)
                curveTo(52.78f, 19.64f, 52.1f, 20.88f, 50.34f, 20.88f)
                curveTo(49.5f, 20.88f, 48.86f, 20.63f, 48.29f, 20.34f)
                curveTo(47.77f, 20.08f, 47.38f, 19.78f, 46.87f, 19.78f)
                curveTo(45.57f, 19.78f, 45.21f, 21.48f, 45.21f, 21.5f)
                curveTo(46.19f, 22.84f, 48.44f, 23.82f, 50.33f, 23.82f)
                curveTo(54.05f, 23.82f, 56.1f, 21.54f, 56.1f, 16.99f)
                verticalLineTo(11.67f)
                curveTo(56.09f, 7.52f, 54.35f, 4.68f, 50.42f, 4.68f)
                close()
                // The same nonzero rule applies here: this subpath, spanning x 47.86 to 52.82,
                // cuts a hole only when it winds against the outer contour.
                moveTo(50.4f, 14.13f)
                curveTo(48.96f, 14.13f, 47.86f, 13.17f, 47.86f, 11.05f)
                curveTo(47.86f, 8.79f, 48.99f, 7.62f, 50.4f, 7.62f)
                curveTo(51.82f, 7.62f, 52.82f, 8.52f, 52.82f, 10.88f)
                curveTo(52.82f, 13.25f, 51.71f, 14.13f, 50.4f, 14.13f)
                verticalLineTo(14.13f)
                close()
            }
        }.build()
        return brandLogo!!
    }

/**
 * Holds the built wordmark for the getter; it starts null and nothing in this file resets it once
 * it is set.
 */
private var brandLogo: ImageVector? = null
