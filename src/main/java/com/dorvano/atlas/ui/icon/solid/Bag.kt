/*
 * Builds a shopping-bag icon from two same-coloured paths, the body and then the handle. It uses
 * an 8 by 9 viewport with an 8 dp by 9 dp default size, unlike the square icons. The getter stores
 * the built ImageVector in a file-private variable and returns it on later reads instead of
 * rebuilding it.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.ui.icon.Icons

private var _bag: ImageVector? = null

public val Icons.Solid.Bag: ImageVector
    get() {
        if (_bag != null) return _bag!!

        _bag = ImageVector.Builder(
            name = "Bag",
            defaultWidth = 8.dp,
            defaultHeight = 9.dp,
            viewportWidth = 8f,
            viewportHeight = 9f
        ).apply {
            // The body path has no close(), but its last curve ends back at the start point
            // (7.6739, 2.5128). Filling treats each subpath as closed, so the enclosed area is
            // still filled.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The top edge runs from about x 7.38 to 0.62 at y ≈ 2.4. The sides slope inward
                // to a rounded bottom between x 2.143 and 5.8634 at y 8.9442, forming a trapezoid.
                moveTo(7.6739f, 2.5128f)
                curveTo(7.5984f, 2.4372f, 7.4918f, 2.3945f, 7.3801f, 2.3945f)
                horizontalLineTo(7.3793f)
                lineTo(0.62f, 2.4076f)
                curveTo(0.5079f, 2.408f, 0.4013f, 2.4511f, 0.3262f, 2.527f)
                curveTo(0.2506f, 2.6026f, 0.214f, 2.7041f, 0.2244f, 2.8062f)
                lineTo(0.7302f, 7.6137f)
                curveTo(0.7421f, 8.2458f, 1.3426f, 8.9442f, 2.143f, 8.9442f)
                horizontalLineTo(5.8634f)
                curveTo(6.6221f, 8.9442f, 7.2643f, 8.3817f, 7.2763f, 7.7118f)
                lineTo(7.7765f, 2.7916f)
                curveTo(7.7869f, 2.6895f, 7.7495f, 2.5884f, 7.6739f, 2.5128f)
            }
            // The handle is an arch about 0.76 wide (x 2.1113 to 2.8669), with its outer top at y
            // 0.0547. Its rounded leg ends reach y 3.7974, below the body's top edge at about 2.4.
            // Both paths share one colour, so the overlap shows no seam.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This is one closed contour, so even-odd creates no hole. It climbs the inner
                // edge from the right leg, crosses the inner arch, caps the left leg, then returns
                // over the outer arch to the right leg's cap.
                moveTo(5.1336f, 3.4528f)
                verticalLineTo(1.8988f)
                curveTo(5.1336f, 1.2509f, 4.636f, 0.7438f, 4.0002f, 0.7438f)
                curveTo(3.3644f, 0.7438f, 2.8669f, 1.2509f, 2.8669f, 1.8988f)
                verticalLineTo(3.4528f)
                curveTo(2.8669f, 3.643f, 2.698f, 3.7974f, 2.4891f, 3.7974f)
                curveTo(2.2802f, 3.7974f, 2.1113f, 3.643f, 2.1113f, 3.4528f)
                verticalLineTo(1.8988f)
                curveTo(2.1113f, 0.8648f, 2.9402f, 0.0547f, 4.0002f, 0.0547f)
                curveTo(5.0603f, 0.0547f, 5.8891f, 0.8648f, 5.8891f, 1.8988f)
                verticalLineTo(3.4528f)
                curveTo(5.8891f, 3.643f, 5.7202f, 3.7974f, 5.5113f, 3.7974f)
                curveTo(5.3024f, 3.7974f, 5.1336f, 3.643f, 5.1336f, 3.4528f)
                close()
            }
        }.build()

        return _bag!!
    }
