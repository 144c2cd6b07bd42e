/*
 * Lazily builds and caches the automatic-flash icon as a Compose ImageVector in a 61 by 60
 * viewport. Three paths paint in order: a white background disc, a black lightning-bolt outline,
 * and a small black A-shaped glyph at the bolt's lower right. After the first read, the cached
 * instance is returned unchanged.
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
 * Holds the built icon; it is null only before the first read.
 */
private var flashAutoVector: ImageVector? = null

public val CameraIcons.FlashAuto: ImageVector
  get() {
    if (flashAutoVector != null) {
      return flashAutoVector!!
    }
    flashAutoVector = Builder(name = "FlashAuto", defaultWidth = 61.0.dp, defaultHeight =
        60.0.dp, viewportWidth = 61.0f, viewportHeight = 60.0f).apply {
      path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
          pathFillType = NonZero) {
        moveTo(30.5f, 0.0f)
        lineTo(30.5f, 0.0f)
        // Four clockwise 30-radius quarter arcs around centre (30.5, 30) span x 0.5 to 60.5 and y
        // 0 to 60.
        arcTo(30.0f, 30.0f, 0.0f, false, true, 60.5f, 30.0f)
        lineTo(60.5f, 30.0f)
        arcTo(30.0f, 30.0f, 0.0f, false, true, 30.5f, 60.0f)
        lineTo(30.5f, 60.0f)
        arcTo(30.0f, 30.0f, 0.0f, false, true, 0.5f, 30.0f)
        lineTo(0.5f, 30.0f)
        arcTo(30.0f, 30.0f, 0.0f, false, true, 30.5f, 0.0f)
        close()
      }
      // The bolt is two contours in one path: an outer edge traced clockwise on screen and, from
      // the second moveTo, an inner edge traced counterclockwise. Under NonZero fill the opposite
      // windings cancel inside the inner edge, leaving only a band about two units wide.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
          pathFillType = NonZero) {
        moveTo(26.1096f, 43.9204f)
        curveTo(25.9049f, 43.834f, 25.7348f, 43.6819f, 25.6262f, 43.4882f)
        curveTo(25.5176f, 43.2944f, 25.4765f, 43.07f, 25.5096f, 42.8504f)
        lineTo(27.3296f, 31.0004f)
        horizontalLineTo(22.4996f)
        curveTo(22.3464f, 31.0045f, 22.1944f, 30.9734f, 22.0552f, 30.9094f)
        curveTo(21.916f, 30.8455f, 21.7934f, 30.7504f, 21.6967f, 30.6315f)
        curveTo(21.6001f, 30.5127f, 21.5321f, 30.3732f, 21.4979f, 30.2239f)
        curveTo(21.4637f, 30.0746f, 21.4643f, 29.9194f, 21.4996f, 29.7704f)
        lineTo(24.4996f, 16.7704f)
        curveTo(24.5523f, 16.5466f, 24.6806f, 16.3479f, 24.8627f, 16.2077f)
        curveTo(25.0449f, 16.0674f, 25.2698f, 15.9942f, 25.4996f, 16.0004f)
        horizontalLineTo(35.4996f)
        curveTo(35.6489f, 15.9998f, 35.7966f, 16.0328f, 35.9315f, 16.0968f)
        curveTo(36.0665f, 16.1609f, 36.1854f, 16.2543f, 36.2796f, 16.3704f)
        curveTo(36.375f, 16.4877f, 36.4426f, 16.6251f, 36.4772f, 16.7724f)
        curveTo(36.5119f, 16.9196f, 36.5127f, 17.0728f, 36.4796f, 17.2204f)
        lineTo(34.7496f, 25.0004f)
        horizontalLineTo(39.4996f)
        curveTo(39.687f, 25.0f, 39.8707f, 25.0523f, 40.0299f, 25.1513f)
        curveTo(40.189f, 25.2503f, 40.3171f, 25.3921f, 40.3996f, 25.5604f)
        curveTo(40.4712f, 25.7219f, 40.4988f, 25.8995f, 40.4795f, 26.0752f)
        curveTo(40.4601f, 26.2509f, 40.3946f, 26.4183f, 40.2896f, 26.5604f)
        lineTo(27.2896f, 43.5604f)
        curveTo(27.2017f, 43.6906f, 27.0844f, 43.7983f, 26.9471f, 43.8748f)
        curveTo(26.8099f, 43.9512f, 26.6565f, 43.9942f, 26.4996f, 44.0004f)
        curveTo(26.3657f, 43.9979f, 26.2335f, 43.9707f, 26.1096f, 43.9204f)
        close()
        // This is the inner edge of the bolt; for example, its top runs at y 18, against the outer
        // top at y 16.
        moveTo(32.2496f, 27.0004f)
        lineTo(34.2496f, 18.0004f)
        horizontalLineTo(26.2996f)
        lineTo(23.7596f, 29.0004f)
        horizontalLineTo(29.6696f)
        lineTo(28.0796f, 39.2804f)
        lineTo(37.4996f, 27.0004f)
        horizontalLineTo(32.2496f)
        close()
      }
      // The A outline runs from y 33.768 to 45 and is followed by the triangle under its crossbar.
      // As with the bolt, that triangle winds the other way, so it stays unfilled, and reversing
      // its point order would fill it solid.
      path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
          pathFillType = NonZero) {
        moveTo(41.5856f, 43.016f)
        horizontalLineTo(37.3936f)
        lineTo(36.7216f, 45.0f)
        horizontalLineTo(33.8576f)
        lineTo(37.9216f, 33.768f)
        horizontalLineTo(41.0896f)
        lineTo(45.1536f, 45.0f)
        horizontalLineTo(42.2576f)
        lineTo(41.5856f, 43.016f)
        close()
        moveTo(40.8816f, 40.904f)
        lineTo(39.4896f, 36.792f)
        lineTo(38.1136f, 40.904f)
        horizontalLineTo(40.8816f)
        close()
      }
    }
    .build()
    // The vector was assigned just above and is never reset, so the assertion holds.
    return flashAutoVector!!
  }
