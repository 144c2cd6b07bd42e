/*
 * Builds a 144 by 100 vector icon from five filled paths and caches it in a file-private variable,
 * so the geometry is assembled only once per process. The builder adds the paths in order, and
 * each later path paints over the earlier ones. The layers are a black path of many small subpaths
 * along the bottom strip (y 77.0 to 90.0), a rectangle, a left shape, a small group of subpaths
 * near (120, 61), and a right shape. The left and right shapes meet the rectangle's top and bottom
 * edges, so the draw order decides which color shows where they overlap.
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
 * Holds the built vector after the first call and is null until then. Only the getter below reads
 * or writes it, and nothing resets it, so the first built instance is returned for the rest of the
 * process.
 */
private var cachedMastercard: ImageVector? = null

/**
 * Returns the icon and builds it on first use. Declaring it on PaymentIcons lets callers write
 * PaymentIcons.getMastercard(), and the body reads nothing from the receiver.
 */
public fun PaymentIcons.getMastercard(): ImageVector {
    // The elvis covers the whole builder chain. A non-null cache skips it; otherwise the builder
    // runs, build() produces the ImageVector, and also stores it before returning. The default
    // size equals the viewport (144 by 100), so one path unit maps to one dp at default size: the
    // point (57.13, 17.1) sits 57.13 dp from the left.
    return cachedMastercard ?: ImageVector.Builder(
        name = "Mastercard",
        defaultWidth = 144.dp,
        defaultHeight = 100.dp,
        viewportWidth = 144f,
        viewportHeight = 100f
    ).apply {
        // This is the bottom layer, filled black at full alpha, with every point between x 26.94
        // and 122.01 and y 77.0 and 90.0. That is below the colored shapes, whose points reach at
        // most y 75.54. Because stroke is null here and in every later path, the stroke alpha,
        // width, cap, join and miter arguments have no visible effect; only the fill and fill type
        // matter.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Each subpath starts with moveTo and ends with close(). Each curveTo is a cubic
            // Bezier given as two control points and then the end point, so (40.14, 82.93) and
            // (39.83, 81.99) steer the curve that ends at (39.22, 81.32).
            moveTo(40.06f, 89.44f)
            lineTo(40.06f, 83.87f)
            curveTo(40.14f, 82.93f, 39.83f, 81.99f, 39.22f, 81.32f)
            curveTo(38.6f, 80.64f, 37.73f, 80.28f, 36.85f, 80.34f)
            curveTo(35.68f, 80.29f, 34.56f, 80.89f, 33.89f, 81.92f)
            curveTo(33.31f, 80.88f, 32.24f, 80.27f, 31.11f, 80.34f)
            curveTo(30.12f, 80.3f, 29.18f, 80.78f, 28.59f, 81.64f)
            lineTo(28.59f, 80.53f)
            lineTo(26.94f, 80.53f)
            lineTo(26.94f, 89.44f)
            lineTo(28.59f, 89.44f)
            lineTo(28.59f, 84.33f)
            curveTo(28.52f, 83.72f, 28.72f, 83.1f, 29.12f, 82.65f)
            curveTo(29.53f, 82.2f, 30.1f, 81.96f, 30.68f, 82.01f)
            curveTo(31.89f, 82.01f, 32.59f, 82.85f, 32.59f, 84.33f)
            lineTo(32.59f, 89.44f)
            lineTo(34.24f, 89.44f)
            lineTo(34.24f, 84.33f)
            curveTo(34.17f, 83.72f, 34.37f, 83.1f, 34.77f, 82.65f)
            curveTo(35.17f, 82.2f, 35.75f, 81.96f, 36.33f, 82.01f)
            curveTo(37.54f, 82.01f, 38.24f, 82.85f, 38.24f, 84.33f)
            lineTo(38.24f, 89.44f)
            lineTo(40.06f, 89.44f)
            close()
            moveTo(67.17f, 80.62f)
            lineTo(64.13f, 80.62f)
            lineTo(64.13f, 77.93f)
            lineTo(62.48f, 77.93f)
            lineTo(62.48f, 80.62f)
            lineTo(60.74f, 80.62f)
            lineTo(60.74f, 82.2f)
            lineTo(62.48f, 82.2f)
            lineTo(62.48f, 86.38f)
            curveTo(62.48f, 88.42f, 63.18f, 89.63f, 65.26f, 89.63f)
            curveTo(66.05f, 89.61f, 66.83f, 89.39f, 67.52f, 88.98f)
            lineTo(67.0f, 87.4f)
            curveTo(66.53f, 87.71f, 65.99f, 87.87f, 65.44f, 87.86f)
            curveTo(65.07f, 87.89f, 64.7f, 87.74f, 64.45f, 87.46f)
            curveTo(64.2f, 87.17f, 64.08f, 86.77f, 64.13f, 86.38f)
            lineTo(64.13f, 82.11f)
            lineTo(67.17f, 82.11f)
            lineTo(67.17f, 80.62f)
            close()
            moveTo(82.64f, 80.34f)
            curveTo(81.73f, 80.32f, 80.87f, 80.82f, 80.38f, 81.64f)
            lineTo(80.38f, 80.53f)
            lineTo(78.73f, 80.53f)
            lineTo(78.73f, 89.44f)
            lineTo(80.38f, 89.44f)
            lineTo(80.38f, 84.43f)
            curveTo(80.38f, 82.94f, 81.08f, 82.01f, 82.21f, 82.01f)
            curveTo(82.59f, 82.03f, 82.97f, 82.09f, 83.34f, 82.2f)
            lineTo(83.86f, 80.53f)
            curveTo(83.46f, 80.42f, 83.05f, 80.36f, 82.64f, 80.34f)
            close()
            moveTo(59.27f, 81.27f)
            curveTo(58.25f, 80.61f, 57.07f, 80.28f, 55.88f, 80.34f)
            curveTo(53.79f, 80.34f, 52.49f, 81.36f, 52.49f, 83.13f)
            curveTo(52.49f, 84.61f, 53.45f, 85.45f, 55.27f, 85.73f)
            lineTo(56.14f, 85.82f)
            curveTo(57.09f, 86.0f, 57.7f, 86.38f, 57.7f, 86.84f)
            curveTo(57.7f, 87.49f, 57.01f, 87.95f, 55.7f, 87.95f)
            curveTo(54.71f, 87.98f, 53.73f, 87.65f, 52.92f, 87.03f)
            lineTo(52.05f, 88.42f)
            curveTo(53.11f, 89.16f, 54.35f, 89.55f, 55.62f, 89.53f)
            curveTo(58.05f, 89.53f, 59.35f, 88.33f, 59.35f, 86.65f)
            curveTo(59.35f, 84.98f, 58.31f, 84.33f, 56.49f, 84.06f)
            lineTo(55.62f, 83.96f)
            curveTo(54.84f, 83.87f, 54.14f, 83.59f, 54.14f, 83.03f)
            curveTo(54.14f, 82.48f, 54.84f, 81.92f, 55.79f, 81.92f)
            curveTo(56.7f, 81.96f, 57.59f, 82.22f, 58.4f, 82.66f)
            lineTo(59.27f, 81.27f)
            close()
            moveTo(84.55f, 84.98f)
            curveTo(84.48f, 86.24f, 84.92f, 87.46f, 85.75f, 88.35f)
            curveTo(86.58f, 89.24f, 87.73f, 89.7f, 88.9f, 89.63f)
            curveTo(89.97f, 89.69f, 91.02f, 89.32f, 91.85f, 88.6f)
            lineTo(90.98f, 87.21f)
            curveTo(90.37f, 87.75f, 89.6f, 88.04f, 88.81f, 88.05f)
            curveTo(87.36f, 87.92f, 86.24f, 86.63f, 86.24f, 85.08f)
            curveTo(86.24f, 83.52f, 87.36f, 82.23f, 88.81f, 82.11f)
            curveTo(89.6f, 82.11f, 90.37f, 82.41f, 90.98f, 82.94f)
            lineTo(91.85f, 81.55f)
            curveTo(91.02f, 80.83f, 89.97f, 80.47f, 88.9f, 80.53f)
            curveTo(87.74f, 80.38f, 86.58f, 80.79f, 85.74f, 81.66f)
            curveTo(84.9f, 82.52f, 84.46f, 83.74f, 84.55f, 84.98f)
            close()
            moveTo(72.82f, 80.34f)
            curveTo(70.39f, 80.34f, 68.74f, 82.2f, 68.74f, 84.98f)
            curveTo(68.66f, 86.22f, 69.09f, 87.43f, 69.9f, 88.32f)
            curveTo(70.71f, 89.21f, 71.84f, 89.68f, 73.0f, 89.63f)
            curveTo(74.22f, 89.65f, 75.42f, 89.23f, 76.39f, 88.42f)
            lineTo(75.52f, 87.12f)
            curveTo(74.82f, 87.7f, 73.97f, 88.02f, 73.08f, 88.05f)
            curveTo(71.8f, 88.1f, 70.7f, 87.09f, 70.56f, 85.73f)
            lineTo(76.73f, 85.73f)
            lineTo(76.73f, 84.98f)
            curveTo(76.73f, 82.2f, 75.17f, 80.34f, 72.82f, 80.34f)
            close()
            // This subpath lies inside the one starting at (72.82, 80.34). Under NonZero fill it
            // shows as a hole only when it winds opposite to the outer subpath, so reversing its
            // point order would change whether that area is filled.
            moveTo(72.82f, 82.01f)
            curveTo(73.39f, 81.99f, 73.95f, 82.21f, 74.36f, 82.63f)
            curveTo(74.77f, 83.05f, 75.0f, 83.63f, 75.0f, 84.24f)
            lineTo(70.48f, 84.24f)
            curveTo(70.56f, 82.94f, 71.6f, 81.94f, 72.82f, 82.01f)
            close()
            moveTo(50.32f, 84.98f)
            lineTo(50.32f, 80.53f)
            lineTo(48.67f, 80.53f)
            lineTo(48.67f, 81.64f)
            curveTo(48.02f, 80.76f, 47.01f, 80.28f, 45.97f, 80.34f)
            curveTo(43.57f, 80.34f, 41.63f, 82.42f, 41.63f, 84.98f)
            curveTo(41.63f, 87.55f, 43.57f, 89.63f, 45.97f, 89.63f)
            curveTo(47.01f, 89.69f, 48.02f, 89.2f, 48.67f, 88.33f)
            lineTo(48.67f, 89.44f)
            lineTo(50.32f, 89.44f)
            lineTo(50.32f, 84.98f)
            close()
            // This subpath is nested inside the one that closes at (50.32, 84.98), and the same
            // winding rule decides whether it is cut out.
            moveTo(43.54f, 84.98f)
            curveTo(43.63f, 83.47f, 44.84f, 82.32f, 46.25f, 82.39f)
            curveTo(47.67f, 82.45f, 48.78f, 83.71f, 48.75f, 85.23f)
            curveTo(48.72f, 86.74f, 47.56f, 87.95f, 46.15f, 87.95f)
            curveTo(45.42f, 87.97f, 44.72f, 87.66f, 44.22f, 87.09f)
            curveTo(43.72f, 86.53f, 43.47f, 85.76f, 43.54f, 84.98f)
            close()
            moveTo(107.76f, 80.34f)
            curveTo(106.84f, 80.32f, 105.98f, 80.82f, 105.5f, 81.64f)
            lineTo(105.5f, 80.53f)
            lineTo(103.85f, 80.53f)
            lineTo(103.85f, 89.44f)
            lineTo(105.5f, 89.44f)
            lineTo(105.5f, 84.43f)
            curveTo(105.5f, 82.94f, 106.19f, 82.01f, 107.32f, 82.01f)
            curveTo(107.7f, 82.03f, 108.08f, 82.09f, 108.45f, 82.2f)
            lineTo(108.97f, 80.53f)
            curveTo(108.57f, 80.42f, 108.17f, 80.36f, 107.76f, 80.34f)
            close()
            // The next four subpaths sit around (121.14, 89.07), each inside a box under 2 units
            // wide. The ones starting at (121.14, 89.72), (121.22, 88.7) and (121.05, 88.79) each
            // lie within the one before, so NonZero winding again decides what is filled.
            moveTo(121.14f, 88.14f)
            curveTo(121.26f, 88.13f, 121.38f, 88.16f, 121.49f, 88.23f)
            curveTo(121.57f, 88.23f, 121.66f, 88.33f, 121.75f, 88.42f)
            curveTo(121.83f, 88.51f, 121.92f, 88.6f, 121.92f, 88.7f)
            curveTo(121.92f, 88.79f, 122.01f, 88.88f, 122.01f, 89.07f)
            curveTo(122.02f, 89.2f, 121.99f, 89.33f, 121.92f, 89.44f)
            curveTo(121.83f, 89.53f, 121.83f, 89.63f, 121.75f, 89.72f)
            curveTo(121.66f, 89.81f, 121.57f, 89.9f, 121.49f, 89.9f)
            curveTo(121.4f, 89.9f, 121.31f, 90.0f, 121.14f, 90.0f)
            curveTo(121.02f, 90.01f, 120.89f, 89.98f, 120.79f, 89.9f)
            curveTo(120.7f, 89.81f, 120.62f, 89.81f, 120.53f, 89.72f)
            curveTo(120.44f, 89.63f, 120.36f, 89.53f, 120.36f, 89.44f)
            curveTo(120.36f, 89.35f, 120.27f, 89.25f, 120.27f, 89.07f)
            curveTo(120.26f, 88.94f, 120.29f, 88.81f, 120.36f, 88.7f)
            curveTo(120.44f, 88.6f, 120.44f, 88.51f, 120.53f, 88.42f)
            curveTo(120.62f, 88.33f, 120.7f, 88.23f, 120.79f, 88.23f)
            curveTo(120.88f, 88.23f, 121.05f, 88.14f, 121.14f, 88.14f)
            close()
            moveTo(121.14f, 89.72f)
            curveTo(121.23f, 89.73f, 121.33f, 89.7f, 121.4f, 89.63f)
            curveTo(121.49f, 89.62f, 121.56f, 89.54f, 121.57f, 89.44f)
            lineTo(121.75f, 89.25f)
            curveTo(121.75f, 89.16f, 121.83f, 89.07f, 121.83f, 88.98f)
            curveTo(121.84f, 88.87f, 121.81f, 88.77f, 121.75f, 88.7f)
            curveTo(121.74f, 88.6f, 121.66f, 88.52f, 121.57f, 88.51f)
            lineTo(121.4f, 88.33f)
            curveTo(121.31f, 88.33f, 121.22f, 88.23f, 121.14f, 88.23f)
            curveTo(121.04f, 88.22f, 120.95f, 88.25f, 120.88f, 88.33f)
            curveTo(120.78f, 88.33f, 120.71f, 88.41f, 120.7f, 88.51f)
            lineTo(120.53f, 88.7f)
            curveTo(120.53f, 88.79f, 120.44f, 88.88f, 120.44f, 88.98f)
            curveTo(120.43f, 89.08f, 120.46f, 89.18f, 120.53f, 89.25f)
            curveTo(120.54f, 89.35f, 120.61f, 89.43f, 120.7f, 89.44f)
            lineTo(120.88f, 89.63f)
            curveTo(120.95f, 89.7f, 121.04f, 89.73f, 121.14f, 89.72f)
            close()
            moveTo(121.22f, 88.7f)
            curveTo(121.32f, 88.68f, 121.42f, 88.72f, 121.49f, 88.79f)
            curveTo(121.57f, 88.88f, 121.57f, 88.88f, 121.57f, 88.98f)
            curveTo(121.57f, 89.07f, 121.57f, 89.07f, 121.49f, 89.16f)
            curveTo(121.44f, 89.21f, 121.38f, 89.24f, 121.31f, 89.25f)
            lineTo(121.57f, 89.53f)
            lineTo(121.31f, 89.53f)
            lineTo(121.05f, 89.25f)
            lineTo(120.96f, 89.25f)
            lineTo(120.96f, 89.53f)
            lineTo(120.79f, 89.53f)
            lineTo(120.79f, 88.7f)
            lineTo(121.22f, 88.7f)
            close()
            moveTo(121.05f, 88.79f)
            lineTo(121.05f, 88.98f)
            lineTo(121.31f, 88.98f)
            lineTo(121.31f, 88.79f)
            lineTo(121.05f, 88.79f)
            close()
            moveTo(101.33f, 84.98f)
            lineTo(101.33f, 80.53f)
            lineTo(99.67f, 80.53f)
            lineTo(99.67f, 81.64f)
            curveTo(99.03f, 80.76f, 98.02f, 80.28f, 96.98f, 80.34f)
            curveTo(94.58f, 80.34f, 92.64f, 82.42f, 92.64f, 84.98f)
            curveTo(92.64f, 87.55f, 94.58f, 89.63f, 96.98f, 89.63f)
            curveTo(98.02f, 89.69f, 99.03f, 89.2f, 99.67f, 88.33f)
            lineTo(99.67f, 89.44f)
            lineTo(101.33f, 89.44f)
            lineTo(101.33f, 84.98f)
            close()
            moveTo(94.63f, 84.98f)
            curveTo(94.73f, 83.47f, 95.93f, 82.32f, 97.35f, 82.39f)
            curveTo(98.76f, 82.45f, 99.87f, 83.71f, 99.84f, 85.23f)
            curveTo(99.81f, 86.74f, 98.66f, 87.95f, 97.24f, 87.95f)
            curveTo(95.59f, 88.05f, 94.63f, 86.65f, 94.63f, 84.98f)
            close()
            moveTo(118.18f, 84.98f)
            lineTo(118.18f, 77.0f)
            lineTo(116.53f, 77.0f)
            lineTo(116.53f, 81.64f)
            curveTo(115.89f, 80.76f, 114.88f, 80.28f, 113.84f, 80.34f)
            curveTo(111.44f, 80.34f, 109.49f, 82.42f, 109.49f, 84.98f)
            curveTo(109.49f, 87.55f, 111.44f, 89.63f, 113.84f, 89.63f)
            curveTo(114.88f, 89.69f, 115.89f, 89.2f, 116.53f, 88.33f)
            lineTo(116.53f, 89.44f)
            lineTo(118.18f, 89.44f)
            lineTo(118.18f, 84.98f)
            close()
            moveTo(111.41f, 84.98f)
            curveTo(111.5f, 83.47f, 112.71f, 82.32f, 114.12f, 82.39f)
            curveTo(115.54f, 82.45f, 116.64f, 83.71f, 116.61f, 85.23f)
            curveTo(116.58f, 86.74f, 115.43f, 87.95f, 114.01f, 87.95f)
            curveTo(113.28f, 87.97f, 112.58f, 87.66f, 112.09f, 87.09f)
            curveTo(111.59f, 86.53f, 111.34f, 85.76f, 111.41f, 84.98f)
            close()
        }
        // This is the second layer, drawn over the black path but under the next two large shapes.
        path(
            fill = SolidColor(Color(0xFFFF5F00)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Relative commands measure from the current point. From (57.13, 17.1), +29.99 in x
            // reaches (87.12, 17.1), and +49.62 in y reaches (87.12, 66.72). Then -29.99 in x
            // returns to (57.13, 66.72), and close() draws the last edge.
            moveTo(57.13f, 17.1f)
            horizontalLineToRelative(29.99f)
            verticalLineToRelative(49.62f)
            horizontalLineToRelative(-29.99f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFEB001B)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The left shape runs from (60.24, 41.91) up to (72.09, 17.1), around the left side to
            // (52.9, 73.47), on to (72.09, 66.72) and back. Its inner corners share y 17.1 and
            // 66.72 with the rectangle's top and bottom. Because it is drawn after the rectangle,
            // it covers the rectangle from x 57.13 to its inner curve, which reaches x 60.24 at
            // mid-height.
            moveTo(60.24f, 41.91f)
            curveTo(60.25f, 32.24f, 64.61f, 23.1f, 72.09f, 17.1f)
            curveTo(61.37f, 8.56f, 46.42f, 8.08f, 35.19f, 15.93f)
            curveTo(23.97f, 23.77f, 19.09f, 38.11f, 23.15f, 51.31f)
            curveTo(27.21f, 64.51f, 39.26f, 73.49f, 52.9f, 73.47f)
            curveTo(59.86f, 73.48f, 66.62f, 71.1f, 72.09f, 66.72f)
            // The control points mirror those of the first curve about y 41.91: 32.24 and 51.58
            // are both 9.67 away, and 23.1 and 60.72 are both 18.81 away. This keeps the inner
            // edge symmetric top to bottom.
            curveTo(64.61f, 60.72f, 60.25f, 51.58f, 60.24f, 41.91f)
            close()
        }
        // This fourth layer holds two small straight-edged subpaths within x 118.85 to 121.53 and
        // y 60.24 to 61.46. They use the right shape's fill color but are a separate path drawn
        // before that shape.
        path(
            fill = SolidColor(Color(0xFFF79E1B)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(119.46f, 61.46f)
            lineTo(119.46f, 60.41f)
            lineTo(119.89f, 60.41f)
            lineTo(119.89f, 60.24f)
            lineTo(118.85f, 60.24f)
            lineTo(118.85f, 60.41f)
            lineTo(119.28f, 60.41f)
            lineTo(119.28f, 61.46f)
            lineTo(119.46f, 61.46f)
            close()
            moveTo(121.53f, 61.46f)
            lineTo(121.53f, 60.24f)
            lineTo(121.18f, 60.24f)
            lineTo(120.84f, 61.11f)
            lineTo(120.49f, 60.24f)
            lineTo(120.15f, 60.24f)
            lineTo(120.15f, 61.46f)
            lineTo(120.41f, 61.46f)
            lineTo(120.41f, 60.5f)
            lineTo(120.75f, 61.29f)
            lineTo(121.01f, 61.29f)
            lineTo(121.36f, 60.5f)
            lineTo(121.36f, 61.46f)
            lineTo(121.53f, 61.46f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFF79E1B)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The right shape is the top layer. It runs from (122.48, 41.91) around the right side
            // to (72.17, 66.72), then along an inner edge through (84.02, 41.91) back to (72.17,
            // 17.1). Because it is drawn last, it covers the rectangle from that inner curve to x
            // 87.12. At mid-height, only the band from x 60.24 to 84.02 of the rectangle stays
            // visible.
            moveTo(122.48f, 41.91f)
            curveTo(122.47f, 53.98f, 115.67f, 64.98f, 104.97f, 70.26f)
            curveTo(94.27f, 75.54f, 81.54f, 74.17f, 72.17f, 66.72f)
            // This inner edge mirrors the left shape's across x 72.13, the midpoint of 72.09 and
            // 72.17: 84.02 lies 11.89 to the right, just as 60.24 lies 11.89 to the left.
            curveTo(79.65f, 60.72f, 84.02f, 51.58f, 84.02f, 41.91f)
            curveTo(84.02f, 32.24f, 79.65f, 23.1f, 72.17f, 17.1f)
            curveTo(81.54f, 9.66f, 94.27f, 8.29f, 104.97f, 13.56f)
            curveTo(115.67f, 18.84f, 122.47f, 29.84f, 122.48f, 41.91f)
            close()
        }
    }.build().also {
        // Stores the newly built vector, and also passes it through unchanged, so the first call
        // and every later cached call return the same instance.
        cachedMastercard = it
    }
}
