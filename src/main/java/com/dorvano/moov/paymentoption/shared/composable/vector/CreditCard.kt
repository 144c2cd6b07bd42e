/*
 * Draws a credit card icon as a Compose ImageVector on a 58 by 42 viewport, built once and then
 * cached in a file-private variable. The getter returns the cached vector when present; otherwise
 * it builds a stack of filled paths in order: a rounded purple card body, a dark horizontal band,
 * short rounded yellow bars in two rows, a small yellow dot, and a yellow rectangle at the lower
 * right. Later paths paint over earlier ones, so the body must come first.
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

// Built on first access, then reused.
private var creditCardIcon: ImageVector? = null

/**
 * Every read after the first returns the same ImageVector instance held in creditCardIcon, so the
 * paths below are built only on the first access.
 */
val PaymentIcons.CreditCard: ImageVector
    get() {
        if (creditCardIcon != null) {
            return creditCardIcon!!
        }
        // Default size matches the viewport (58 by 42), so at its default size one viewport unit
        // is one dp; a different size scales all coordinates proportionally.
        creditCardIcon = ImageVector.Builder(
            name = "CreditCard",
            defaultWidth = 58.dp,
            defaultHeight = 42.dp,
            viewportWidth = 58F,
            viewportHeight = 42F
        ).apply {
            // Card body covering the whole viewport, with corners rounded by cubic curves of
            // radius about 3.217.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                // The corner offsets are derived from the radius: the right end of the bottom edge
                // is 58 − 3.217 = 54.783, and the corner curves end 3.217 in from each edge, e.g.
                // 42 − 3.217 = 38.783.
                moveTo(54.783F, 42F)
                lineTo(3.217F, 42F)
                curveTo(1.44F, 42F, 0F, 40.56F, 0F, 38.783F)
                lineTo(0F, 3.217F)
                curveTo(0F, 1.44F, 1.44F, 0F, 3.217F, 0F)
                lineTo(54.783F, 0F)
                curveTo(56.56F, 0F, 58F, 1.44F, 58F, 3.217F)
                lineTo(58F, 38.783F)
                curveTo(58F, 40.56F, 56.56F, 42F, 54.783F, 42F)
            }
            // Dark band drawn over the body, running edge to edge across the full width.
            path(
                fill = SolidColor(Color(0xFF34226B)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                // Relative steps trace the band: from (0,5) across 58 to (58,5), down 8 to
                // (58,13), back 58 to (0,13), then close, giving a band 8 units tall.
                moveTo(0F, 5F)
                horizontalLineToRelative(58F)
                verticalLineToRelative(8F)
                horizontalLineToRelative(-58F)
                close()
            }
            // First yellow bar, a pill from x 5 to 16 and y 18 to 20; each rounded end is two
            // curves of radius 1.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(15F, 18F)
                lineTo(6F, 18F)
                // The 0.553 and 0.552 control offsets on a radius of 1 are the usual cubic
                // approximation of a quarter circle, so each pair of curves forms a semicircular
                // end cap.
                curveTo(5.447F, 18F, 5F, 18.448F, 5F, 19F)
                curveTo(5F, 19.552F, 5.447F, 20F, 6F, 20F)
                lineTo(15F, 20F)
                curveTo(15.553F, 20F, 16F, 19.552F, 16F, 19F)
                curveTo(16F, 18.448F, 15.553F, 18F, 15F, 18F)
            }
            // Second bar in the same row, x 18 to 29. It starts at the midpoint of its right end,
            // (29,19), rather than on a straight edge, but it traces the same pill shape.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(29F, 19F)
                curveTo(29F, 18.448F, 28.553F, 18F, 28F, 18F)
                lineTo(19F, 18F)
                curveTo(18.447F, 18F, 18F, 18.448F, 18F, 19F)
                curveTo(18F, 19.552F, 18.447F, 20F, 19F, 20F)
                lineTo(28F, 20F)
                curveTo(28.553F, 20F, 29F, 19.552F, 29F, 19F)
            }
            // Second row of bars, y 23 to 25, each with the same radius-1 rounded ends; widths
            // differ per bar: 5–8, 10–14, 16–19 and 21–25.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(7F, 23F)
                lineTo(6F, 23F)
                curveTo(5.447F, 23F, 5F, 23.448F, 5F, 24F)
                curveTo(5F, 24.552F, 5.447F, 25F, 6F, 25F)
                lineTo(7F, 25F)
                curveTo(7.553F, 25F, 8F, 24.552F, 8F, 24F)
                curveTo(8F, 23.448F, 7.553F, 23F, 7F, 23F)
            }
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(13F, 23F)
                lineTo(11F, 23F)
                curveTo(10.447F, 23F, 10F, 23.448F, 10F, 24F)
                curveTo(10F, 24.552F, 10.447F, 25F, 11F, 25F)
                lineTo(13F, 25F)
                curveTo(13.553F, 25F, 14F, 24.552F, 14F, 24F)
                curveTo(14F, 23.448F, 13.553F, 23F, 13F, 23F)
            }
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(18F, 23F)
                lineTo(17F, 23F)
                curveTo(16.447F, 23F, 16F, 23.448F, 16F, 24F)
                curveTo(16F, 24.552F, 16.447F, 25F, 17F, 25F)
                lineTo(18F, 25F)
                curveTo(18.553F, 25F, 19F, 24.552F, 19F, 24F)
                curveTo(19F, 23.448F, 18.553F, 23F, 18F, 23F)
            }
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(24F, 23F)
                lineTo(22F, 23F)
                curveTo(21.447F, 23F, 21F, 23.448F, 21F, 24F)
                curveTo(21F, 24.552F, 21.447F, 25F, 22F, 25F)
                lineTo(24F, 25F)
                curveTo(24.553F, 25F, 25F, 24.552F, 25F, 24F)
                curveTo(25F, 23.448F, 24.553F, 23F, 24F, 23F)
            }
            // Small round dot centered near (28,24) with radius about 1, traced as eight short
            // curves around its outline instead of the pill shape used above.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(27.29F, 23.29F)
                curveTo(27.109F, 23.48F, 27F, 23.74F, 27F, 24F)
                curveTo(27F, 24.26F, 27.109F, 24.52F, 27.29F, 24.71F)
                curveTo(27.478F, 24.89F, 27.728F, 25F, 28F, 25F)
                curveTo(28.26F, 25F, 28.519F, 24.89F, 28.71F, 24.71F)
                curveTo(28.89F, 24.52F, 29F, 24.26F, 29F, 24F)
                curveTo(29F, 23.74F, 28.89F, 23.48F, 28.71F, 23.29F)
                curveTo(28.34F, 22.92F, 27.66F, 22.92F, 27.29F, 23.29F)
            }
            // Yellow rectangle with square corners, drawn last, from (36,26), 16 units wide and 10
            // tall, so it spans x 36 to 52 and y 26 to 36.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 1F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(36F, 26F)
                horizontalLineToRelative(16F)
                verticalLineToRelative(10F)
                horizontalLineToRelative(-16F)
                close()
            }
        }.build()
        // The non-null assertion holds because the variable was assigned just above.
        return creditCardIcon!!
    }
