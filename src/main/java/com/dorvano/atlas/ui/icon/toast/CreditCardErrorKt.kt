/*
 * Builds a credit-card icon with a round badge holding a cross in its upper right corner, as a
 * Compose ImageVector, and keeps it in a file-private variable. The extension getter checks that
 * variable first. Only on the first call does it read AtlasTheme colors and add five filled paths;
 * every later call returns that same vector. Reading AtlasTheme.colors needs a composition, which
 * is why the getter is @Composable. The colors read on that first call stay inside the cached
 * vector, because later calls never read the theme again.
 */
package com.dorvano.atlas.ui.icon.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Toast.CreditCardError: ImageVector
    @Composable
    get() {
        if (creditCardErrorIcon != null) {
            return creditCardErrorIcon!!
        }
        // The viewport and the default size both measure 41 by 40, so one path unit maps to one
        // dp; a point at x 31.551 lands 31.551dp from the left edge.
        creditCardErrorIcon = ImageVector.Builder(name = "CreditCardError", defaultWidth = 41.0.dp, defaultHeight
                = 40.0.dp, viewportWidth = 41.0f, viewportHeight = 40.0f).apply {
            // Paths paint in the order they are added, so the badge paths below cover the part of
            // the card they overlap. The first subpath is the card outline, traced clockwise on
            // screen (bottom edge leftward, then up, right, down). The small rectangle, the two
            // thin lines and the wide stripe that follow each run counterclockwise. Under the
            // default nonzero fill they are therefore cut out of the card, and reversing a
            // subpath's point order would fill it in instead.
            path(fill = SolidColor(AtlasTheme.colors.toastIcon)) {
                moveTo(31.987f, 34.286f)
                horizontalLineTo(5.529f)
                curveTo(4.207f, 34.213f, 3.18f, 33.075f, 3.217f, 31.754f)
                verticalLineTo(14.506f)
                curveTo(3.143f, 13.185f, 4.171f, 12.047f, 5.529f, 11.974f)
                horizontalLineTo(32.024f)
                curveTo(33.345f, 12.047f, 34.373f, 13.185f, 34.336f, 14.506f)
                verticalLineTo(31.754f)
                curveTo(34.373f, 33.112f, 33.345f, 34.249f, 31.987f, 34.286f)
                close()
                moveTo(8.574f, 23.35f)
                curveTo(7.694f, 23.387f, 6.996f, 24.158f, 7.033f, 25.038f)
                verticalLineTo(27.13f)
                curveTo(6.996f, 28.011f, 7.694f, 28.781f, 8.574f, 28.818f)
                horizontalLineTo(11.657f)
                curveTo(12.538f, 28.781f, 13.235f, 28.011f, 13.198f, 27.13f)
                verticalLineTo(25.038f)
                curveTo(13.235f, 24.158f, 12.538f, 23.387f, 11.657f, 23.35f)
                horizontalLineTo(8.574f)
                close()
                moveTo(22.006f, 27.35f)
                curveTo(21.639f, 27.387f, 21.382f, 27.681f, 21.418f, 28.048f)
                curveTo(21.455f, 28.341f, 21.675f, 28.598f, 22.006f, 28.635f)
                horizontalLineTo(28.905f)
                curveTo(29.272f, 28.598f, 29.528f, 28.304f, 29.492f, 27.937f)
                curveTo(29.455f, 27.644f, 29.235f, 27.387f, 28.905f, 27.35f)
                horizontalLineTo(22.006f)
                close()
                moveTo(22.006f, 23.57f)
                curveTo(21.639f, 23.607f, 21.382f, 23.901f, 21.418f, 24.231f)
                curveTo(21.455f, 24.561f, 21.675f, 24.781f, 22.006f, 24.818f)
                horizontalLineTo(28.905f)
                curveTo(29.272f, 24.781f, 29.528f, 24.488f, 29.492f, 24.158f)
                curveTo(29.455f, 23.827f, 29.235f, 23.607f, 28.905f, 23.57f)
                horizontalLineTo(22.006f)
                close()
                moveTo(5.565f, 15.35f)
                verticalLineTo(19.974f)
                horizontalLineTo(31.951f)
                verticalLineTo(15.35f)
                horizontalLineTo(5.565f)
                close()
            }
            val badgeContent = AtlasTheme.colors.badgeContent
            // Outer badge disc, centred at (31.551, 12.459) with radius 38.009 - 31.551 = 6.458;
            // it overlaps the card's upper right corner and hides it.
            path(fill = SolidColor(badgeContent)) {
                moveTo(31.551f, 18.917f)
                curveTo(35.118f, 18.917f, 38.009f, 16.026f, 38.009f, 12.459f)
                curveTo(38.009f, 8.892f, 35.118f, 6.0f, 31.551f, 6.0f)
                curveTo(27.983f, 6.0f, 25.092f, 8.892f, 25.092f, 12.459f)
                curveTo(25.092f, 16.026f, 27.983f, 18.917f, 31.551f, 18.917f)
                close()
            }
            // A smaller disc on the same centre, with radius 36.578 - 31.551 = 5.027, is painted
            // over the outer one. Only a ring about 1.43 units wide keeps the badgeContent color.
            path(fill = SolidColor(AtlasTheme.colors.badgeBackground)) {
                moveTo(31.551f, 17.486f)
                curveTo(34.328f, 17.486f, 36.578f, 15.235f, 36.578f, 12.459f)
                curveTo(36.578f, 9.682f, 34.328f, 7.431f, 31.551f, 7.431f)
                curveTo(28.774f, 7.431f, 26.523f, 9.682f, 26.523f, 12.459f)
                curveTo(26.523f, 15.235f, 28.774f, 17.486f, 31.551f, 17.486f)
                close()
            }
            // This bar and the next one, both in badgeContent, cross near the badge centre to form
            // an X. They are drawn after the inner disc so they sit on top of it.
            path(fill = SolidColor(badgeContent)) {
                moveTo(28.981f, 13.78f)
                lineTo(32.834f, 9.927f)
                curveTo(32.981f, 9.78f, 33.201f, 9.78f, 33.348f, 9.927f)
                lineTo(34.082f, 10.66f)
                curveTo(34.229f, 10.807f, 34.229f, 11.027f, 34.082f, 11.174f)
                lineTo(30.229f, 15.027f)
                curveTo(30.082f, 15.174f, 29.862f, 15.174f, 29.715f, 15.027f)
                lineTo(28.981f, 14.293f)
                curveTo(28.871f, 14.147f, 28.871f, 13.89f, 28.981f, 13.78f)
                close()
            }
            path(fill = SolidColor(badgeContent)) {
                moveTo(30.229f, 9.927f)
                lineTo(34.082f, 13.78f)
                curveTo(34.229f, 13.927f, 34.229f, 14.147f, 34.082f, 14.293f)
                lineTo(33.348f, 15.027f)
                curveTo(33.201f, 15.174f, 32.981f, 15.174f, 32.834f, 15.027f)
                lineTo(28.981f, 11.174f)
                curveTo(28.834f, 11.027f, 28.834f, 10.807f, 28.981f, 10.66f)
                lineTo(29.715f, 9.927f)
                curveTo(29.899f, 9.78f, 30.119f, 9.78f, 30.229f, 9.927f)
                close()
            }
        }
        .build()
        // The cache is a mutable top-level var, so Kotlin cannot smart-cast it to non-null even
        // right after the assignment; the !! gives the non-null return type.
        return creditCardErrorIcon!!
    }

/**
 * Null until the first getter call fills it, and never reset here.
 */
private var creditCardErrorIcon: ImageVector? = null
