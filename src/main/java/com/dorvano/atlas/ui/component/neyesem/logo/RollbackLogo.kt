/*
 * Builds a 25 by 24 vector image the first time RollbackLogo is read, keeps it in the private
 * rollbackLogo field and returns that same instance on every later read. The image has two opaque
 * white filled paths: a thick, roughly circular band that is open on its left side, and a
 * right-angled corner shape next to the band's upper-left end.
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
 * The getter does its own lazy caching: a null field means nothing has been built yet, so the
 * Builder runs once and the result is stored.
 */
val RollbackLogo: ImageVector
    get() {
        if (rollbackLogo != null) {
            return rollbackLogo!!
        }
        // The viewport and the default size are equal, so one path unit draws as one dp at the
        // default size.
        rollbackLogo =
            ImageVector.Builder(
                name = "Custom Icons",
                defaultWidth = 25.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 25.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).apply {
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
                    // Outer edge of the band. It starts at the lower-left end (5.765, 15.665) and
                    // passes round the bottom (y about 20), the right (x about 20.3) and the top
                    // (y about 4.7) to the upper-left end near (7.1, 7.1).
                    moveTo(5.765f, 15.665f)
                    curveTo(
                        6.943f, 18.102f,
                        9.378f, 19.840f,
                        12.270f, 19.990f
                    )
                    curveTo(
                        16.492f, 20.209f,
                        20.098f, 16.958f,
                        20.316f, 12.736f
                    )
                    curveTo(
                        20.536f, 8.515f,
                        17.285f, 4.908f,
                        13.063f, 4.689f
                    )
                    curveTo(
                        10.731f, 4.569f,
                        8.589f, 5.504f,
                        7.099f, 7.078f
                    )
                    // These two curves round off the upper-left end. They cross about 1.84 units,
                    // from (7.099, 7.078) to (8.436, 8.342), where the inner edge begins.
                    curveTo(6.75f, 7.447f, 6.767f, 8.029f, 7.135f, 8.378f)
                    curveTo(7.504f, 8.727f, 8.086f, 8.711f, 8.436f, 8.342f)
                    // The inner edge runs back the opposite way, parallel to the outer edge. On
                    // the right it lies at x 18.48 against 20.316, so the band is about 1.84
                    // thick.
                    curveTo(
                        9.567f, 7.145f,
                        11.196f, 6.433f,
                        12.968f, 6.525f
                    )
                    curveTo(
                        16.177f, 6.692f,
                        18.647f, 9.433f,
                        18.480f, 12.642f
                    )
                    curveTo(
                        18.314f, 15.851f,
                        15.574f, 18.320f,
                        12.365f, 18.154f
                    )
                    curveTo(
                        10.166f, 18.040f,
                        8.315f, 16.718f,
                        7.421f, 14.866f
                    )
                    curveTo(7.200f, 14.409f, 6.650f, 14.217f, 6.192f, 14.438f)
                    curveTo(5.735f, 14.659f, 5.544f, 15.208f, 5.765f, 15.665f)
                    close()
                }

                // Corner shape: a vertical bar about 1.84 wide that runs from y 4.0 down to y 9.3.
                // It bends into a horizontal bar of the same width that reaches x 10.86, and each
                // free end is rounded.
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
                    moveTo(6.609f, 4.871f)
                    lineTo(6.430f, 8.334f)
                    curveTo(6.404f, 8.842f, 6.793f, 9.273f, 7.300f, 9.300f)
                    lineTo(10.763f, 9.479f)
                    curveTo(11.269f, 9.506f, 11.702f, 9.115f,
                        11.729f, 8.609f)
                    curveTo(11.755f, 8.102f, 11.365f, 7.670f,
                        10.857f, 7.643f)
                    lineTo(8.314f, 7.512f)
                    lineTo(8.445f, 4.967f)
                    curveTo(8.472f, 4.461f, 8.082f, 4.028f,
                        7.575f, 4.001f)
                    curveTo(
                        7.069f, 3.975f,
                        6.636f, 4.365f,
                        6.609f, 4.871f
                    )
                    close()
                }
            }.build()

        // The !! stays after the assignment because Kotlin cannot smart-cast a top-level var to
        // non-null. The field was set just above, so it holds a value here.
        return rollbackLogo!!
    }

/**
 * Null until the first read of RollbackLogo. Only that getter writes it, and it never sets it back
 * to null.
 */
private var rollbackLogo: ImageVector? = null
