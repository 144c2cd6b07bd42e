/*
 * Builds a 24 by 24 dp icon from two filled paths of the same color and caches it in a public
 * top-level variable. The first call constructs it, and later calls return the stored instance
 * until null or another value is stored there.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

var cachedFaq: ImageVector? = null
fun ProfileIcons.getFaq(): ImageVector {
    cachedFaq?.let {
        return it
    }
    // Viewport matches the default size, so path coordinates map one to one onto dp at that size.
    return ImageVector.Builder(
        name = "Faq",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Smaller shape at the lower right with a pointed corner at (21.9718, 21.9718). Its inner
        // edge from (18.4438, 9.7609) to (9.7609, 18.4438) keeps about 8.8 units from (9.6367,
        // 9.6367): the curve midpoint near (15.86, 15.86) is 6.22 times root 2 away. The second
        // path's round part has radius 7.6367 there, leaving a gap of about 1.2.
        path(
            fill = SolidColor(Color(0xFF5D3EBC)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(22f, 15.5352f)
            curveTo(22f, 13.0533f, 20.5762f, 10.8383f, 18.4438f, 9.7609f)
            curveTo(18.3776f, 14.5195f, 14.5195f, 18.3776f, 9.7609f, 18.4438f)
            curveTo(10.8383f, 20.5762f, 13.0533f, 22f, 15.5352f, 22f)
            curveTo(16.6988f, 22f, 17.8304f, 21.6901f, 18.8246f, 21.1013f)
            lineTo(21.9718f, 21.9718f)
            lineTo(21.1013f, 18.8246f)
            curveTo(21.6901f, 17.8304f, 22f, 16.6988f, 22f, 15.5352f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF5D3EBC)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Circle of radius 7.6367 around (9.6367, 9.6367) with a point pulled out to (2.0281,
            // 17.2452).
            moveTo(17.2734f, 9.6367f)
            curveTo(17.2734f, 5.4257f, 13.8477f, 2f, 9.6367f, 2f)
            curveTo(5.4257f, 2f, 2f, 5.4257f, 2f, 9.6367f)
            curveTo(2f, 11.0091f, 2.3653f, 12.3453f, 3.059f, 13.5184f)
            lineTo(2.0281f, 17.2452f)
            lineTo(5.755f, 16.2145f)
            curveTo(6.9281f, 16.9081f, 8.2643f, 17.2734f, 9.6367f, 17.2734f)
            curveTo(13.8477f, 17.2734f, 17.2734f, 13.8477f, 17.2734f, 9.6367f)
            close()
            // This hook and the square of side 1.1719 below it wind opposite to the outline, so
            // NonZero filling cuts both out of the circle.
            moveTo(8.4648f, 7.8594f)
            horizontalLineTo(7.293f)
            curveTo(7.293f, 6.567f, 8.3443f, 5.5156f, 9.6367f, 5.5156f)
            curveTo(10.9291f, 5.5156f, 11.9805f, 6.567f, 11.9805f, 7.8594f)
            curveTo(11.9805f, 8.5154f, 11.7028f, 9.1458f, 11.2183f, 9.589f)
            lineTo(10.2227f, 10.5002f)
            verticalLineTo(11.4141f)
            horizontalLineTo(9.0508f)
            verticalLineTo(9.9842f)
            lineTo(10.4271f, 8.7244f)
            curveTo(10.6731f, 8.4993f, 10.8086f, 8.1922f, 10.8086f, 7.8594f)
            curveTo(10.8086f, 7.2132f, 10.2829f, 6.6875f, 9.6367f, 6.6875f)
            curveTo(8.9905f, 6.6875f, 8.4648f, 7.2132f, 8.4648f, 7.8594f)
            close()
            moveTo(9.0508f, 12.5859f)
            horizontalLineTo(10.2227f)
            verticalLineTo(13.7578f)
            horizontalLineTo(9.0508f)
            verticalLineTo(12.5859f)
            close()
        }
    }.build().also {
        cachedFaq = it
    }
}
