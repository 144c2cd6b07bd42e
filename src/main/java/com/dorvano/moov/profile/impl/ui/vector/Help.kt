/*
 * Builds a 24 by 24 dp icon from two groups and caches it in a public top-level variable. The
 * first call constructs it, and later calls return the stored instance until null or another value
 * is stored there. The second group draws, in order, a stroked round outline, a filled dot and a
 * filled hook above the dot, all in one color.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon; null means the next getHelp call builds and stores a new one.
 */
var cachedHelp: ImageVector? = null
fun ProfileIcons.getHelp(): ImageVector {
    cachedHelp?.let {
        return it
    }
    // Viewport matches the default size, so one path unit is one dp at that size.
    return ImageVector.Builder(
        name = "Help",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        group {
            path(
                fill = null,
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(0f, 0f)
                horizontalLineToRelative(24f)
                verticalLineToRelative(24f)
                horizontalLineToRelative(-24f)
                close()
            }
        }
        group {
            // Stroked, not filled. The curve stays about 10.93 to 10.97 units from (12, 12) and
            // touches x 1.067 and 22.933. The 1.6 stroke is centered on the curve, so its outer
            // edge reaches x 0.267, and a width above about 2.13 would extend past the viewport
            // edge.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF5D3EBC)),
                strokeLineWidth = 1.6f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(1.067f, 12.0f)
                curveTo(1.059f, 9.687f, 1.786f, 7.43f, 3.143f, 5.556f)
                curveTo(4.499f, 3.682f, 6.415f, 2.286f, 8.615f, 1.569f)
                curveTo(10.814f, 0.853f, 13.186f, 0.853f, 15.385f, 1.569f)
                curveTo(17.585f, 2.286f, 19.501f, 3.682f, 20.858f, 5.556f)
                curveTo(22.214f, 7.43f, 22.941f, 9.687f, 22.933f, 12.0f)
                curveTo(22.941f, 14.313f, 22.214f, 16.57f, 20.858f, 18.444f)
                curveTo(19.501f, 20.318f, 17.585f, 21.714f, 15.385f, 22.431f)
                curveTo(13.186f, 23.147f, 10.814f, 23.147f, 8.615f, 22.431f)
                curveTo(6.415f, 21.714f, 4.499f, 20.318f, 3.143f, 18.444f)
                curveTo(1.786f, 16.57f, 1.059f, 14.313f, 1.067f, 12.0f)
                close()
            }
            // Dot about 2.76 units wide, from x 9.944 to 12.705 and y 15.88 to 18.662. It lies
            // well inside the ring, so its draw order relative to the ring does not matter.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(11.314f, 15.88f)
                curveTo(10.559f, 15.88f, 9.944f, 16.513f, 9.944f, 17.27f)
                curveTo(9.944f, 18.013f, 10.539f, 18.662f, 11.314f, 18.662f)
                curveTo(12.09f, 18.662f, 12.705f, 18.013f, 12.705f, 17.276f)
                curveTo(12.705f, 16.513f, 12.074f, 15.88f, 11.314f, 15.88f)
                close()
            }
            // Hook spans y 5.333 to 14.639, so its lower end stops about 1.24 units above the
            // dot's top at 15.88.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(11.552f, 5.333f)
                curveTo(9.117f, 5.333f, 8.0f, 6.781f, 8.0f, 7.757f)
                curveTo(8.0f, 8.463f, 8.595f, 8.79f, 9.081f, 8.79f)
                curveTo(10.053f, 8.79f, 9.66f, 7.399f, 11.495f, 7.399f)
                curveTo(12.395f, 7.399f, 13.119f, 7.799f, 13.119f, 8.629f)
                curveTo(13.119f, 9.605f, 12.111f, 10.165f, 11.516f, 10.674f)
                curveTo(10.994f, 11.126f, 10.306f, 11.868f, 10.306f, 13.425f)
                curveTo(10.306f, 14.364f, 10.559f, 14.639f, 11.299f, 14.639f)
                curveTo(12.183f, 14.639f, 12.364f, 14.239f, 12.364f, 13.897f)
                curveTo(12.364f, 12.958f, 12.384f, 12.413f, 13.372f, 11.634f)
                curveTo(13.858f, 11.255f, 15.389f, 10.025f, 15.389f, 8.323f)
                curveTo(15.389f, 6.62f, 13.858f, 5.333f, 11.552f, 5.333f)
                close()
            }
        }
    }.build().also {
        cachedHelp = it
    }
}
