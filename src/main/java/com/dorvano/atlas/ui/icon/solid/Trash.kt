/*
 * Supplies `Icons.Solid.Trash` as an 18 by 18 dp vector image drawn by one filled path. The path
 * is a tapered body below a horizontal bar with rounded ends, with a dome on top, and three holes
 * cut out of it. The getter builds the `ImageVector` on the first read and stores it in a
 * file-private variable. Every later read returns that same stored instance.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

/**
 * Holds the built icon once the getter has run. It stays null until the first read, and the getter
 * never resets it.
 */
private var cachedTrash: ImageVector? = null

public val Icons.Solid.Trash: ImageVector
    get() {
        // Returns early on every read after the first, so the path data is parsed and built at
        // most once per stored value.
        cachedTrash?.let {
            return it
        }
        // The viewport is 18 by 18, the same as the 18 dp size, so one path unit maps to one dp.
        // With `autoMirror = false` the image is not flipped in right-to-left layouts.
        val icon = ImageVector.Builder("Trash", 18.dp, 18.dp, 18f,
                18f, autoMirror = false).apply {
            // The outline runs counterclockwise on screen, and the three later subpaths run the
            // other way. Under `NonZero` those subpaths are therefore subtracted as holes and not
            // filled.
            path(fill = SolidColor(Color(0xFF5D3EBC)), pathFillType = NonZero) {
                moveTo(14.571f, 4.5f)
                horizontalLineTo(11.143f)
                curveTo(11.143f, 3.257f, 10.184f, 2.25f, 9f, 2.25f)
                curveTo(7.816f, 2.25f, 6.857f, 3.257f, 6.857f, 4.5f)
                horizontalLineTo(3.429f)
                curveTo(3.192f, 4.5f, 3f, 4.702f, 3f, 4.95f)
                verticalLineTo(6.3f)
                curveTo(3f, 6.548f, 3.192f, 6.75f, 3.429f, 6.75f)
                horizontalLineTo(3.857f)
                lineTo(4.959f, 14.787f)
                curveTo(5.032f, 15.334f, 5.474f, 15.743f, 6f, 15.75f)
                horizontalLineTo(11.931f)
                curveTo(12.462f, 15.748f, 12.911f, 15.338f, 12.986f, 14.787f)
                lineTo(14.083f, 6.75f)
                horizontalLineTo(14.571f)
                curveTo(14.808f, 6.75f, 15f, 6.548f, 15f, 6.3f)
                verticalLineTo(4.95f)
                curveTo(15f, 4.702f, 14.808f, 4.5f, 14.571f, 4.5f)
                close()
                // This subpath and the one after it are slots about 0.6 units wide, spanning y 8.1
                // to 13.5 inside the body. The last subpath is a small dome from y 3.6 to 4.5 that
                // hollows out the top handle.
                moveTo(7.526f, 13.531f)
                horizontalLineTo(7.474f)
                curveTo(7.134f, 13.555f, 6.839f, 13.285f, 6.814f, 12.929f)
                lineTo(6.54f, 8.833f)
                curveTo(6.518f, 8.476f, 6.774f, 8.167f, 7.114f, 8.141f)
                horizontalLineTo(7.166f)
                curveTo(7.506f, 8.117f, 7.801f, 8.387f, 7.826f, 8.743f)
                lineTo(8.1f, 12.839f)
                curveTo(8.122f, 13.196f, 7.866f, 13.505f, 7.526f, 13.531f)
                close()
                moveTo(11.181f, 12.933f)
                curveTo(11.156f, 13.29f, 10.861f, 13.559f, 10.521f, 13.536f)
                horizontalLineTo(10.47f)
                curveTo(10.13f, 13.51f, 9.874f, 13.2f, 9.896f, 12.843f)
                lineTo(10.17f, 8.748f)
                curveTo(10.195f, 8.391f, 10.49f, 8.122f, 10.83f, 8.145f)
                horizontalLineTo(10.881f)
                curveTo(11.221f, 8.171f, 11.478f, 8.481f, 11.456f, 8.838f)
                lineTo(11.181f, 12.933f)
                close()
                moveTo(9f, 3.6f)
                curveTo(9.474f, 3.6f, 9.857f, 4.003f, 9.857f, 4.5f)
                horizontalLineTo(8.143f)
                curveTo(8.143f, 4.003f, 8.526f, 3.6f, 9f, 3.6f)
                close()
            }
        }.build()
        cachedTrash = icon
        return icon
    }
