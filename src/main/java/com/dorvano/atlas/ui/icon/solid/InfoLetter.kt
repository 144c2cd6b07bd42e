/*
 * Lazily builds a 4 by 10 dp glyph, a rounded dot above an upright bar, filled opaque white. It
 * caches the glyph in infoLetterIcon, so only the first read runs the builder.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

internal var infoLetterIcon: ImageVector? = null

/**
 * InfoLetter icon.
 */
public val Icons.Solid.infoLetter: ImageVector
    get() {
        infoLetterIcon?.let { return it }
        return ImageVector.Builder(name = "InfoLetter", defaultWidth = 4.0.dp, defaultHeight = 10.0.dp, viewportWidth = 4.0f, viewportHeight = 10.0f).apply {
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(0.929f, 1.7f)
                curveTo(0.929f, 1.059f, 1.286f, 0.738f, 2.0f, 0.738f)
                curveTo(2.714f, 0.738f, 3.072f, 1.059f, 3.072f, 1.7f)
                curveTo(3.072f, 2.005f, 2.981f, 2.244f, 2.8f, 2.416f)
                curveTo(2.624f, 2.584f, 2.357f, 2.668f, 2.0f, 2.668f)
                curveTo(1.286f, 2.668f, 0.929f, 2.345f, 0.929f, 1.7f)
                close()
                // The bar is a plain rectangle from x 1.013 to 2.981 and y 3.565 to 9.905. It
                // never overlaps the dot, which ends at y 2.668, so the default fill rule changes
                // nothing.
                moveTo(2.981f, 9.905f)
                horizontalLineTo(1.013f)
                verticalLineTo(3.565f)
                horizontalLineTo(2.981f)
                verticalLineTo(9.905f)
                close()
            }
        }.build().also {
            infoLetterIcon = it
        }
    }
