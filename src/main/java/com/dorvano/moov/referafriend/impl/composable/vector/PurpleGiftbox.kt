/*
 * Builds a 24 by 24 gift box icon once and keeps it in a file-private variable, so the
 * GiftBoxPurpleYellow getter returns the same ImageVector on each read after the first. The ten
 * paths are painted in the order added, so each later shape covers earlier ones: the bow loops and
 * their inner highlights, the knot, then the lid, body, the band under the lid, the vertical
 * ribbon and a band across the ribbon. Overlaps between these shapes are what hide parts of
 * earlier ones, so reordering the path calls changes the picture.
 */
package com.dorvano.moov.referafriend.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first read of GiftBoxPurpleYellow and is not reset afterwards.
 */
private var purpleGiftBoxVector: ImageVector? = null

val FeatureIcons.Solid.GiftBoxPurpleYellow: ImageVector
    get() {
        if (purpleGiftBoxVector != null) {
            return purpleGiftBoxVector!!
        }
        // The vector is named PurpleGiftBox, which is set on the built ImageVector independently
        // of the property name.
        purpleGiftBoxVector = ImageVector.Builder(
            name = "PurpleGiftBox",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Right bow loop, anchored at the knot point (12.084, 6.428) and reaching out to about
            // x 17.4.
            path(
                fill = SolidColor(Color(0xFFF2C94C)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.084f, 6.428f)
                curveTo(12.084f, 6.428f, 13.397f, 3.709f, 16.532f, 4.026f)
                curveTo(16.672f, 4.041f, 16.799f, 4.115f, 16.881f, 4.229f)
                curveTo(17.226f, 4.688f, 17.403f, 5.252f, 17.382f, 5.826f)
                curveTo(17.323f, 6.873f, 13.454f, 7.68f, 13.454f, 7.68f)
                // These two segments return to the anchor along the loop's base, closing it just
                // below the knot point.
                lineTo(12.634f, 7.518f)
                lineTo(12.084f, 6.428f)
                close()
            }
            // Inner highlight of the right loop, painted after the loop so it sits on top of it.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(15.355f, 6.846f)
                curveTo(14.555f, 7.145f, 13.708f, 7.299f, 12.853f, 7.3f)
                curveTo(13.994f, 6.269f, 15.448f, 5.648f, 16.982f, 5.537f)
                curveTo(17.163f, 5.522f, 17.23f, 5.729f, 17.106f, 5.861f)
                curveTo(16.825f, 6.158f, 16.113f, 6.557f, 15.355f, 6.846f)
                close()
            }
            // Left bow loop, the mirror of the right one about x 12.084: each x is 24.168 minus
            // the right loop's x, so 16.532 becomes 7.636 and 13.397 becomes 10.771.
            path(
                fill = SolidColor(Color(0xFFF2C94C)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.084f, 6.428f)
                curveTo(12.084f, 6.428f, 10.771f, 3.709f, 7.636f, 4.026f)
                curveTo(7.496f, 4.041f, 7.369f, 4.115f, 7.287f, 4.229f)
                curveTo(6.942f, 4.688f, 6.765f, 5.252f, 6.786f, 5.826f)
                curveTo(6.845f, 6.873f, 10.714f, 7.68f, 10.714f, 7.68f)
                lineTo(11.533f, 7.518f)
                lineTo(12.084f, 6.428f)
                close()
            }
            // Left loop highlight; it mirrors the right one at its ends (15.355 maps to 8.813) but
            // is traced with one extra curve segment, so it is not an exact mirror.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(8.813f, 6.846f)
                curveTo(9.613f, 7.145f, 10.46f, 7.299f, 11.315f, 7.3f)
                curveTo(10.676f, 6.733f, 9.942f, 6.283f, 9.147f, 5.972f)
                curveTo(8.516f, 5.737f, 7.857f, 5.591f, 7.186f, 5.537f)
                curveTo(7.005f, 5.522f, 6.938f, 5.729f, 7.062f, 5.861f)
                curveTo(7.341f, 6.158f, 8.056f, 6.557f, 8.813f, 6.846f)
                close()
            }
            // Knot: a circle centred at (12.001, 7.336) with radius 0.984, its control offsets of
            // 0.543 being 0.984 × 0.552. Its centre lies on the lid's top edge and the lid is
            // painted next, so the lower half of the knot is covered and only the top half shows.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.001f, 8.32f)
                curveTo(12.544f, 8.32f, 12.984f, 7.879f, 12.984f, 7.336f)
                curveTo(12.984f, 6.793f, 12.544f, 6.352f, 12.001f, 6.352f)
                curveTo(11.457f, 6.352f, 11.017f, 6.793f, 11.017f, 7.336f)
                curveTo(11.017f, 7.879f, 11.457f, 8.32f, 12.001f, 8.32f)
                close()
            }
            // Lid from x 3.856 to 20.144 and y 7.336 to 10.363 with corners of radius about 0.2;
            // it overhangs the body by about 0.8 on each side (4.659 − 3.856).
            path(
                fill = SolidColor(Color(0xFF7849F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(4.057f, 7.336f)
                horizontalLineTo(19.942f)
                curveTo(20.054f, 7.336f, 20.144f, 7.426f, 20.144f, 7.538f)
                verticalLineTo(10.161f)
                curveTo(20.144f, 10.273f, 20.054f, 10.363f, 19.942f, 10.363f)
                horizontalLineTo(4.057f)
                curveTo(3.946f, 10.363f, 3.856f, 10.273f, 3.856f, 10.161f)
                verticalLineTo(7.538f)
                curveTo(3.856f, 7.426f, 3.946f, 7.336f, 4.057f, 7.336f)
                close()
            }
            // Body from y 9.808 down to 20, starting 0.555 above the lid's bottom edge at 10.363
            // so no gap shows between lid and body; only its bottom corners are rounded.
            path(
                fill = SolidColor(Color(0xFF7849F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(19.342f, 9.808f)
                verticalLineTo(19.799f)
                curveTo(19.341f, 19.91f, 19.251f, 20.0f, 19.14f, 20.0f)
                horizontalLineTo(4.861f)
                curveTo(4.75f, 20.0f, 4.66f, 19.91f, 4.659f, 19.799f)
                verticalLineTo(9.808f)
                horizontalLineTo(19.342f)
                close()
            }
            // Band 0.706 tall (10.363 to 11.069) right under the lid across the body's full width,
            // in its own fill.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(4.659f, 10.363f)
                horizontalLineTo(19.342f)
                verticalLineTo(11.069f)
                horizontalLineTo(4.659f)
                verticalLineTo(10.363f)
                close()
            }
            // Vertical ribbon 2.363 wide, centred at about x 12.0 to line up with the knot,
            // running from the lid top to the box bottom over both lid and body.
            path(
                fill = SolidColor(Color(0xFFF2C94C)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(10.819f, 7.336f)
                horizontalLineTo(13.182f)
                verticalLineTo(20.0f)
                horizontalLineTo(10.819f)
                verticalLineTo(7.336f)
                close()
            }
            // Repeats the under-lid band's height across the ribbon only, because the ribbon
            // painted just before covers the band there.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(10.819f, 10.363f)
                horizontalLineTo(13.182f)
                verticalLineTo(11.069f)
                horizontalLineTo(10.819f)
                verticalLineTo(10.363f)
                close()
            }
        }.build()
        return purpleGiftBoxVector!!
    }
