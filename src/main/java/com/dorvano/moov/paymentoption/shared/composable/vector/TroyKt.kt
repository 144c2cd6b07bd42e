/*
 * Builds a 144 by 100 vector image from four filled paths and returns it through an extension
 * property on PaymentIcons. The image is built on the first read, and every later read returns the
 * stored instance. The getter is the only code here that writes the private cache field. The
 * shapes sit left to right across the viewport, each with one opaque solid fill. They are painted
 * in declaration order, so where shapes overlap, a later path covers an earlier one.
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
 * Holds the built image after the first read of Troy. It is null until then, and nothing in this
 * file resets it.
 */
@Suppress("UnusedReceiverParameter")
private var troyIcon: ImageVector? = null

val PaymentIcons.Troy: ImageVector
    get() {
        // If the field is set, the elvis operator returns it. Otherwise the builder runs and
        // also{} stores the result before it is returned. The viewport matches the default size,
        // so one viewport unit draws as one dp at default size. Drawn 288 dp wide, each unit
        // becomes 2 dp.
        return troyIcon ?: ImageVector.Builder(
            name = "Troy",
            defaultWidth = 144.0.dp,
            defaultHeight = 100.0.dp,
            viewportWidth = 144.0F,
            viewportHeight = 100.0F,
        ).apply {
            // The first shape spans about x 22 to 41 and y 27 to 61, the leftmost part of the
            // image. It uses the same dark fill as the second and fourth shapes.
            path(
                fill = SolidColor(Color(0xFF343E47)),
                fillAlpha = 1.0F,
                strokeAlpha = 1.0F,
                strokeLineWidth = 1.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // The straight steps here move between y 34.28 and 41.24, a band 6.96 units tall.
                // The same band returns on the left edge between x 22 and 23.16 before the outline
                // climbs back up.
                moveTo(35.56F, 34.28F)
                lineTo(41.0F, 34.28F)
                lineTo(39.79F, 41.24F)
                lineTo(34.37F, 41.24F)
                lineTo(32.78F, 50.48F)
                curveTo(32.83F, 51.45F, 33.18F, 52.14F, 33.85F, 52.55F)
                curveTo(34.44F, 52.91F, 35.03F, 53.13F, 35.74F, 53.23F)
                curveTo(36.13F, 53.29F, 36.78F, 53.29F, 37.68F, 53.23F)
                // Drops from y 53.23 to 60.94 to form the lower edge. The curves that follow sweep
                // left to x 24.05 before the straight run upward.
                lineTo(36.39F, 60.94F)
                curveTo(32.32F, 61.22F, 29.09F, 60.54F, 26.69F, 58.91F)
                curveTo(25.68F, 58.22F, 24.62F, 56.89F, 24.23F, 55.24F)
                curveTo(24.05F, 54.48F, 24.05F, 53.17F, 24.23F, 51.31F)
                lineTo(25.98F, 41.24F)
                lineTo(22.0F, 41.24F)
                lineTo(23.16F, 34.28F)
                lineTo(27.1F, 34.28F)
                lineTo(28.32F, 27.06F)
                curveTo(32.1F, 26.94F, 34.28F, 27.0F, 34.88F, 27.24F)
                curveTo(35.22F, 27.38F, 36.11F, 27.58F, 36.21F, 29.1F)
                curveTo(36.28F, 30.11F, 36.06F, 31.84F, 35.56F, 34.28F)
                // The preceding curve already ends at the start point (35.56, 34.28), so close()
                // adds a zero-length segment.
                close()
            }
            // The second shape spans x 40 to 63 and y 34 to 61. Its x range meets the first
            // shape's near x 40 to 41.
            path(
                fill = SolidColor(Color(0xFF343E47)),
                fillAlpha = 1.0F,
                strokeAlpha = 1.0F,
                strokeLineWidth = 1.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(40.0F, 61.0F)
                lineTo(49.01F, 61.0F)
                lineTo(50.77F, 50.97F)
                curveTo(51.3F, 47.48F, 52.91F, 45.01F, 55.62F, 43.55F)
                curveTo(57.3F, 42.65F, 59.25F, 42.41F, 61.47F, 42.84F)
                lineTo(63.0F, 34.0F)
                lineTo(61.59F, 34.0F)
                curveTo(59.99F, 33.95F, 58.42F, 34.43F, 56.9F, 35.46F)
                curveTo(54.98F, 36.74F, 53.45F, 38.4F, 52.29F, 40.44F)
                curveTo(52.82F, 37.87F, 52.96F, 36.29F, 52.71F, 35.69F)
                curveTo(52.33F, 34.78F, 51.49F, 34.27F, 50.19F, 34.14F)
                lineTo(44.75F, 34.14F)
                // This segment returns exactly to the start point (40, 61), so the close() that
                // follows draws nothing further.
                lineTo(40.0F, 61.0F)
                close()
            }
            // The third shape is the only one with the second fill color and spans x 64 to 91, y
            // 34 to 61. Its outer curves meet (91, 47.5) and (64, 47.5), the midpoints of that
            // box's sides, so the outer edge is round about (77.5, 47.5) with a half-width of
            // 13.5.
            path(
                fill = SolidColor(Color(0xFF00A4B6)),
                fillAlpha = 1.0F,
                strokeAlpha = 1.0F,
                strokeLineWidth = 1.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(76.77F, 61.0F)
                curveTo(85.17F, 61.0F, 91.0F, 54.95F, 91.0F, 47.5F)
                curveTo(91.0F, 41.55F, 87.78F, 37.23F, 81.35F, 34.54F)
                // Turns inward from the outer edge. Together with the matching inward run on the
                // left, this cuts the inner opening out of the same contour instead of adding a
                // separate hole subpath.
                lineTo(79.9F, 42.68F)
                curveTo(82.2F, 43.91F, 83.17F, 45.81F, 82.81F, 48.36F)
                curveTo(82.46F, 50.91F, 80.89F, 52.42F, 78.12F, 52.89F)
                // The contour returns to its starting point (76.77, 61) and keeps going, so this
                // single path passes through that point twice.
                lineTo(76.77F, 61.0F)
                lineTo(73.6F, 60.42F)
                lineTo(75.02F, 52.33F)
                curveTo(72.57F, 50.87F, 71.62F, 48.93F, 72.16F, 46.52F)
                curveTo(72.7F, 44.1F, 74.27F, 42.66F, 76.87F, 42.19F)
                lineTo(78.21F, 34.02F)
                curveTo(77.9F, 34.01F, 77.66F, 34.0F, 77.5F, 34.0F)
                curveTo(70.04F, 34.0F, 64.0F, 40.04F, 64.0F, 47.5F)
                curveTo(64.0F, 53.6F, 68.04F, 58.75F, 73.6F, 60.42F)
            }
            // The fourth shape spans x 86 to 123 and reaches down to y 74. The other three shapes
            // end near y 61.
            path(
                fill = SolidColor(Color(0xFF343E47)),
                fillAlpha = 1.0F,
                strokeAlpha = 1.0F,
                strokeLineWidth = 1.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(91.22F, 34.01F)
                lineTo(98.24F, 59.45F)
                curveTo(98.55F, 60.88F, 98.38F, 62.09F, 97.71F, 63.08F)
                curveTo(96.71F, 64.57F, 95.31F, 65.27F, 93.52F, 65.19F)
                lineTo(89.24F, 65.19F)
                curveTo(88.59F, 65.25F, 88.12F, 65.48F, 87.83F, 65.86F)
                curveTo(87.35F, 66.48F, 87.06F, 67.26F, 86.94F, 68.2F)
                // This bottom edge lies at y 74, 13 units below the y 61 edge shared by the second
                // and third shapes.
                lineTo(86.0F, 74.0F)
                lineTo(93.74F, 74.0F)
                curveTo(96.6F, 73.95F, 98.98F, 73.31F, 100.88F, 72.07F)
                curveTo(103.04F, 70.67F, 104.82F, 68.8F, 106.22F, 66.48F)
                lineTo(123.0F, 34.01F)
                lineTo(115.43F, 34.01F)
                curveTo(114.05F, 34.04F, 113.06F, 34.26F, 112.47F, 34.67F)
                curveTo(111.78F, 35.14F, 111.25F, 35.86F, 110.89F, 36.8F)
                lineTo(104.61F, 51.84F)
                lineTo(102.24F, 36.63F)
                curveTo(102.15F, 35.84F, 101.9F, 35.24F, 101.5F, 34.82F)
                curveTo(100.92F, 34.22F, 100.11F, 33.95F, 99.05F, 34.01F)
                lineTo(91.22F, 34.01F)
                // The previous segment already reaches the start point (91.22, 34.01), so close()
                // adds no visible segment.
                close()
            }
        }.build().also { troyIcon = it }
    }
