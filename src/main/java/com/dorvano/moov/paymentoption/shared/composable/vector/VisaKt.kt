/*
 * Builds a 29 by 18 vector image from four filled paths and returns it through an extension
 * property on PaymentIcons. The image is built on the first read and kept in a private field that
 * every later read returns. Paths are painted in declaration order. First comes a full-size base
 * rectangle, then two equal-height bands inset from its edges. Last is a single path of five
 * contours, in the same color as the top band, that sits between the bands.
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
 * Holds the built image after the first read of Visa. It is null until then, and nothing in this
 * file resets it.
 */
@Suppress("UnusedReceiverParameter")
private var visaIcon: ImageVector? = null

public val PaymentIcons.Visa: ImageVector
    get() {
        // The viewport equals the default size, so one unit is one dp at default size; drawn 58 dp
        // wide, each unit becomes 2 dp. The shapes reach only 28.174 by 17.889, which leaves an
        // uncovered strip of 0.826 units on the right and 0.111 units at the bottom.
        return visaIcon ?: ImageVector.Builder(
            name = "Visa",
            defaultWidth = 29.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 29.0F,
            viewportHeight = 18.0F,
        ).apply {
            // The base rectangle runs from (0, 0) to (28.174, 17.889), and every later path lies
            // inside it.
            path(
                fill = SolidColor(Color(0xFFFFFFFE)),
                fillAlpha = 1.0F,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(0.0F, 17.889F)
                horizontalLineTo(28.174F)
                verticalLineTo(0.0F)
                horizontalLineTo(0.0F)
                verticalLineTo(17.889F)
                close()
            }
            // The bottom band runs from y 14.989 to 17.431, a height of 2.442. It is inset 0.469
            // units on the left and 0.47 on the right (28.174 minus 27.704), so a thin rim of the
            // base color stays visible.
            path(
                fill = SolidColor(Color(0xFFF1AD2B)),
                fillAlpha = 1.0F,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(0.469F, 17.431F)
                horizontalLineTo(27.704F)
                verticalLineTo(14.989F)
                horizontalLineTo(0.469F)
                verticalLineTo(17.431F)
                close()
            }
            // The top band has the same 2.442 height (2.911 minus 0.469) and the same x range as
            // the bottom band. It starts 0.469 units below the top edge.
            path(
                fill = SolidColor(Color(0xFF182E66)),
                fillAlpha = 1.0F,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(0.469F, 2.911F)
                horizontalLineTo(27.704F)
                verticalLineTo(0.469F)
                horizontalLineTo(0.469F)
                verticalLineTo(2.911F)
                close()
            }
            // This one path holds five closed contours, all between y 5.479 and 12.418. That keeps
            // them clear of the top band, which ends at 2.911, and the bottom band, which starts
            // at 14.989.
            path(
                fill = SolidColor(Color(0xFF182E66)),
                fillAlpha = 1.0F,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // This contour is a parallelogram. Both horizontal edges are 1.736 long (13.852
                // minus 12.116, and 12.416 minus 10.68), and both slanted sides shift by 1.436 in
                // x, so they are parallel.
                moveTo(13.852F, 5.601F)
                lineTo(12.416F, 12.313F)
                horizontalLineTo(10.68F)
                lineTo(12.116F, 5.601F)
                horizontalLineTo(13.852F)
                close()
                // This triangle lies inside the next contour but is wound the opposite way: its
                // shoelace sum is about +3.6, against about -50 for the enclosing outline. Under
                // the NonZero rule the two windings cancel inside the triangle, so it stays
                // unfilled and shows as a hole.
                moveTo(21.157F, 9.935F)
                lineTo(22.071F, 7.415F)
                lineTo(22.597F, 9.935F)
                horizontalLineTo(21.157F)
                close()
                // This outline encloses the triangle above. Its two bottom legs, between x 18.472
                // to 20.295 and 22.884 to 24.7, leave a notch up to y 11.311.
                moveTo(23.095F, 12.313F)
                horizontalLineTo(24.7F)
                lineTo(23.298F, 5.601F)
                horizontalLineTo(21.817F)
                curveTo(21.483F, 5.601F, 21.201F, 5.795F, 21.077F, 6.093F)
                lineTo(18.472F, 12.313F)
                horizontalLineTo(20.295F)
                lineTo(20.657F, 11.311F)
                horizontalLineTo(22.884F)
                lineTo(23.095F, 12.313F)
                close()
                // This contour is built mostly from curves. Its last curve ends at the start point
                // (18.562, 10.122), so close() adds no segment.
                moveTo(18.562F, 10.122F)
                curveTo(18.57F, 8.351F, 16.114F, 8.252F, 16.13F, 7.461F)
                curveTo(16.135F, 7.22F, 16.365F, 6.964F, 16.866F, 6.899F)
                curveTo(17.115F, 6.867F, 17.801F, 6.841F, 18.579F, 7.199F)
                lineTo(18.883F, 5.775F)
                curveTo(18.465F, 5.624F, 17.927F, 5.479F, 17.259F, 5.479F)
                curveTo(15.542F, 5.479F, 14.335F, 6.39F, 14.325F, 7.697F)
                curveTo(14.314F, 8.663F, 15.188F, 9.202F, 15.844F, 9.524F)
                curveTo(16.521F, 9.853F, 16.748F, 10.064F, 16.745F, 10.358F)
                curveTo(16.74F, 10.808F, 16.205F, 11.007F, 15.707F, 11.015F)
                curveTo(14.833F, 11.028F, 14.327F, 10.779F, 13.923F, 10.591F)
                lineTo(13.608F, 12.062F)
                curveTo(14.015F, 12.248F, 14.763F, 12.41F, 15.539F, 12.418F)
                curveTo(17.363F, 12.418F, 18.557F, 11.517F, 18.562F, 10.122F)
                close()
                // The last contour spans x 3.212 to 11.371. Its small step out to (3.212, 5.796)
                // is the leftmost point of the path.
                moveTo(11.371F, 5.601F)
                lineTo(8.557F, 12.313F)
                horizontalLineTo(6.722F)
                lineTo(5.338F, 6.956F)
                curveTo(5.254F, 6.627F, 5.181F, 6.506F, 4.925F, 6.367F)
                curveTo(4.508F, 6.14F, 3.818F, 5.928F, 3.212F, 5.796F)
                lineTo(3.253F, 5.601F)
                horizontalLineTo(6.208F)
                curveTo(6.584F, 5.601F, 6.923F, 5.852F, 7.009F, 6.285F)
                lineTo(7.74F, 10.169F)
                lineTo(9.547F, 5.601F)
                horizontalLineTo(11.371F)
                close()
            }
        }.build().also { visaIcon = it }
    }
