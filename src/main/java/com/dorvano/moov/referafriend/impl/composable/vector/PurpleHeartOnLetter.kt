/*
 * Builds a 24 by 24 icon of a heart over an open envelope once and keeps it in a file-private
 * variable, returning the cached ImageVector on later reads of PurpleHeartOnLetter. The envelope
 * fill is painted first, then its stroked outline and inner fold line, and the heart last so it
 * covers the top of the envelope.
 */
package com.dorvano.moov.referafriend.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read; assigned once by the getter below and not cleared.
 */
private var purpleHeartOnLetterVector: ImageVector? = null

val FeatureIcons.Solid.PurpleHeartOnLetter: ImageVector
    get() {
        if (purpleHeartOnLetterVector != null) {
            return purpleHeartOnLetterVector!!
        }
        purpleHeartOnLetterVector = ImageVector.Builder(
            name = "PurpleHeartOnLetter",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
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
                // Envelope body: straight sides at x 3 and 21, bottom at 21.596 with radius 2
                // corners, and a peaked top whose rounded apex reaches y 4.0, the midpoint of the
                // curve from (10.891, 4.336) with controls at y 3.888.
                moveTo(3.0f, 10.667f)
                curveTo(3.0f, 9.998f, 3.334f, 9.373f, 3.891f, 9.003f)
                lineTo(10.891f, 4.336f)
                curveTo(11.562f, 3.888f, 12.438f, 3.888f, 13.109f, 4.336f)
                lineTo(20.109f, 9.003f)
                curveTo(20.666f, 9.373f, 21.0f, 9.998f, 21.0f, 10.667f)
                verticalLineTo(19.596f)
                curveTo(21.0f, 20.701f, 20.105f, 21.596f, 19.0f, 21.596f)
                horizontalLineTo(5.0f)
                curveTo(3.895f, 21.596f, 3.0f, 20.701f, 3.0f, 19.596f)
                verticalLineTo(10.667f)
                close()
            }
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Fold line: the added points (9.75, 15.096) and (14.25, 15.096) lie on the
                // straight runs (slope 2/3 either way), so they split each run without bending it;
                // the centre curve bottoms out at about y 16.19.
                moveTo(3.0f, 10.596f)
                lineTo(9.75f, 15.096f)
                lineTo(10.891f, 15.857f)
                curveTo(11.562f, 16.305f, 12.438f, 16.305f, 13.109f, 15.857f)
                lineTo(14.25f, 15.096f)
                lineTo(21.0f, 10.596f)
                // Second subpath traces the envelope outline again so the 2-unit stroke follows
                // the filled edge, reaching x 2 and 22 on the sides.
                moveTo(10.891f, 4.336f)
                lineTo(3.891f, 9.003f)
                curveTo(3.334f, 9.373f, 3.0f, 9.998f, 3.0f, 10.667f)
                verticalLineTo(19.596f)
                curveTo(3.0f, 20.701f, 3.895f, 21.596f, 5.0f, 21.596f)
                horizontalLineTo(19.0f)
                curveTo(20.105f, 21.596f, 21.0f, 20.701f, 21.0f, 19.596f)
                verticalLineTo(10.667f)
                curveTo(21.0f, 9.998f, 20.666f, 9.373f, 20.109f, 9.003f)
                lineTo(13.109f, 4.336f)
                curveTo(12.438f, 3.888f, 11.562f, 3.888f, 10.891f, 4.336f)
                close()
            }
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
                // Heart: two lobes that are arcs of circles of radius 3.5 centred at (8.5, 5.5)
                // and (15.5, 5.5), meeting at a notch at (12, 4.05) and a point at (12, 13.95); it
                // spans x 5 to 19.
                moveTo(6.025f, 3.025f)
                curveTo(4.658f, 4.392f, 4.658f, 6.608f, 6.025f, 7.975f)
                lineTo(12.0f, 13.95f)
                lineTo(17.975f, 7.975f)
                curveTo(19.342f, 6.608f, 19.342f, 4.392f, 17.975f, 3.025f)
                curveTo(16.608f, 1.658f, 14.392f, 1.658f, 13.025f, 3.025f)
                lineTo(12.0f, 4.05f)
                lineTo(10.975f, 3.025f)
                curveTo(9.608f, 1.658f, 7.392f, 1.658f, 6.025f, 3.025f)
                close()
            }
        }.build()
        return purpleHeartOnLetterVector!!
    }
