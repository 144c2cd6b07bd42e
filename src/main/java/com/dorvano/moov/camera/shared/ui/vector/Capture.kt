/*
 * Builds the capture-button icon as a Compose ImageVector on first read and keeps it in a
 * file-private variable, so every later read returns that same instance. The paths paint in order:
 * a large white disc, then a smaller white disc inside it, then a dark 2-unit stroke tracing the
 * smaller disc's edge. Together they give a white button with a thin dark ring set in from its
 * rim.
 */
package com.dorvano.moov.camera.shared.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter below first builds the icon.
 */
private var captureVector: ImageVector? = null

public val CameraIcons.Capture: ImageVector
    get() {
        if (captureVector != null) {
          return captureVector!!
        }
        captureVector = Builder(name = "Capture", defaultWidth = 77.0.dp, defaultHeight =
                76.0.dp, viewportWidth = 77.0f, viewportHeight = 76.0f).apply {
          path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
              strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
              pathFillType = NonZero) {
            moveTo(38.2344f, 0.0f)
            lineTo(38.2344f, 0.0f)
            // Each disc is four clockwise quarter arcs starting from its top point, and the
            // repeated lineTo calls add zero-length segments. With centre x 38.2344 and radius 38,
            // the disc spans x 0.2344 to 76.2344, which fits inside the 77-wide viewport.
            arcTo(38.0f, 38.0f, 0.0f, false, true, 76.2344f, 38.0f)
            lineTo(76.2344f, 38.0f)
            arcTo(38.0f, 38.0f, 0.0f, false, true, 38.2344f, 76.0f)
            lineTo(38.2344f, 76.0f)
            arcTo(38.0f, 38.0f, 0.0f, false, true, 0.2344f, 38.0f)
            lineTo(0.2344f, 38.0f)
            arcTo(38.0f, 38.0f, 0.0f, false, true, 38.2344f, 0.0f)
            close()
          }
          path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
              strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
              pathFillType = NonZero) {
            moveTo(38.2344f, 7.0f)
            lineTo(38.2344f, 7.0f)
            arcTo(31.0f, 31.0f, 0.0f, false, true, 69.2344f, 38.0f)
            lineTo(69.2344f, 38.0f)
            arcTo(31.0f, 31.0f, 0.0f, false, true, 38.2344f, 69.0f)
            lineTo(38.2344f, 69.0f)
            arcTo(31.0f, 31.0f, 0.0f, false, true, 7.2344f, 38.0f)
            lineTo(7.2344f, 38.0f)
            arcTo(31.0f, 31.0f, 0.0f, false, true, 38.2344f, 7.0f)
            close()
          }
          // Same circle as the previous path, but stroked rather than filled. A 2-unit stroke
          // centred on radius 31 covers radii 30 to 32, and it shows over the white fills because
          // later paths paint on top.
          path(fill = null, stroke = SolidColor(Color(0xFF191919)), strokeLineWidth = 2.0f,
              strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
              pathFillType = NonZero) {
            moveTo(38.2344f, 7.0f)
            lineTo(38.2344f, 7.0f)
            arcTo(31.0f, 31.0f, 0.0f, false, true, 69.2344f, 38.0f)
            lineTo(69.2344f, 38.0f)
            arcTo(31.0f, 31.0f, 0.0f, false, true, 38.2344f, 69.0f)
            lineTo(38.2344f, 69.0f)
            arcTo(31.0f, 31.0f, 0.0f, false, true, 7.2344f, 38.0f)
            lineTo(7.2344f, 38.0f)
            arcTo(31.0f, 31.0f, 0.0f, false, true, 38.2344f, 7.0f)
            close()
          }
        }
        .build()
        return captureVector!!
    }
