/*
 * Exposes an upload icon as an extension property on Icons.Solid, built from one stroked path on
 * the first read and cached in the private upload field. The path draws an open tray along the
 * bottom and an upward arrow whose stem and two head strokes all meet at (12,4).
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var upload: ImageVector? = null

val Icons.Solid.Upload: ImageVector
    get() {
        val builtUpload = upload ?: ImageVector.Builder(
            name = "Upload",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With fill = null, the tray and arrow stay open lines that a fill would otherwise
            // close into shapes.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero
            ) {
                // tray
                moveTo(4f, 16f)
                lineTo(4f, 17f)
                // A cubic from (4,17) to (7,20) rounds the tray's bottom-left corner with a 3-unit
                // radius.
                curveTo(4f, 18.657f, 5.343f, 20f, 7f, 20f)
                lineTo(17f, 20f)
                curveTo(18.657f, 20f, 20f, 18.657f, 20f, 17f)
                lineTo(20f, 16f)

                // arrow head
                moveTo(16f, 8f)
                lineTo(12f, 4f)
                moveTo(12f, 4f)
                lineTo(8f, 8f)

                // arrow stem
                moveTo(12f, 4f)
                lineTo(12f, 16f)
            }
        }.build()

        upload = builtUpload
        return builtUpload
    }
