/*
 * Lazily builds a 6 by 9 dp glyph with a straight left stem and two rounded bowls, filled opaque
 * white, and caches it in dealerLetterIcon so that later reads return the same instance. The dp
 * size matches the viewport, so one path unit equals one dp at the default size.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

internal var dealerLetterIcon: ImageVector? = null

/**
 * DealerLetter icon.
 */
public val Icons.Solid.dealerLetter: ImageVector
    get() {
        dealerLetterIcon?.let { return it }
        return ImageVector.Builder(name = "DealerLetter", defaultWidth = 6.0.dp, defaultHeight = 9.0.dp, viewportWidth = 6.0f, viewportHeight = 9.0f).apply {
            // No fill type is given, so the default non-zero rule applies. The two bowl openings
            // stay empty only because their contours run opposite to the outer outline: the outer
            // one runs right along the top, while the inner ones run right along the bottom and
            // then up.
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(0.0f, 0.5f)
                horizontalLineTo(2.4905f)
                curveTo(3.5706f, 0.5f, 4.3855f, 0.6496f, 4.9351f, 0.9487f)
                curveTo(5.4847f, 1.2478f, 5.7595f, 1.764f, 5.7595f, 2.4973f)
                curveTo(5.7595f, 2.8037f, 5.7023f, 3.0809f, 5.5878f, 3.329f)
                curveTo(5.4771f, 3.5734f, 5.3149f, 3.7759f, 5.1012f, 3.9364f)
                curveTo(4.8874f, 4.0932f, 4.6241f, 4.199f, 4.3111f, 4.2538f)
                verticalLineTo(4.3085f)
                curveTo(4.6355f, 4.3632f, 4.9237f, 4.4599f, 5.1756f, 4.5985f)
                curveTo(5.4313f, 4.7371f, 5.6317f, 4.9359f, 5.7767f, 5.1949f)
                curveTo(5.9256f, 5.4539f, 6.0f, 5.7896f, 6.0f, 6.2018f)
                curveTo(6.0f, 6.6906f, 5.8779f, 7.1065f, 5.6336f, 7.4494f)
                curveTo(5.3931f, 7.7923f, 5.0477f, 8.0531f, 4.5973f, 8.2319f)
                curveTo(4.1508f, 8.4106f, 3.6202f, 8.5f, 3.0057f, 8.5f)
                horizontalLineTo(0.0f)
                verticalLineTo(0.5f)
                close()
                // The upper opening spans x from 1.3741 to about 4.3454 and y from 1.5889 to
                // 3.7996, inside the top half of the outer outline.
                moveTo(1.3741f, 3.7996f)
                horizontalLineTo(2.6908f)
                curveTo(3.313f, 3.7996f, 3.7443f, 3.7029f, 3.9847f, 3.5096f)
                curveTo(4.2252f, 3.3162f, 4.3454f, 3.0335f, 4.3454f, 2.6614f)
                curveTo(4.3454f, 2.282f, 4.2023f, 2.0084f, 3.916f, 1.8406f)
                curveTo(3.6336f, 1.6728f, 3.1832f, 1.5889f, 2.5649f, 1.5889f)
                horizontalLineTo(1.3741f)
                verticalLineTo(3.7996f)
                close()
                // The lower opening spans y from 4.8611 to 7.4001. The gap from 3.7996 to 4.8611
                // leaves about 1.06 units of solid bar between the two openings.
                moveTo(1.3741f, 4.8611f)
                verticalLineTo(7.4001f)
                horizontalLineTo(2.8225f)
                curveTo(3.4637f, 7.4001f, 3.9141f, 7.2816f, 4.1737f, 7.0445f)
                curveTo(4.4332f, 6.8073f, 4.563f, 6.4863f, 4.563f, 6.0814f)
                curveTo(4.563f, 5.8333f, 4.5038f, 5.6181f, 4.3855f, 5.4357f)
                curveTo(4.271f, 5.2533f, 4.0821f, 5.1129f, 3.8187f, 5.0144f)
                curveTo(3.5553f, 4.9122f, 3.2004f, 4.8611f, 2.7538f, 4.8611f)
                horizontalLineTo(1.3741f)
                close()
            }
        }.build().also {
            dealerLetterIcon = it
        }
    }
