/*
 * Builds a 20 by 20 envelope icon once and keeps it in a file-private variable, so every later
 * read of LetterGray returns the same ImageVector. A filled rounded rectangle is painted first and
 * a stroked outline with the flap's V line is painted over it, because paths added in the builder
 * draw in the order they are added.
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
 * Null until the first read of LetterGray; the getter assigns it and never clears it.
 */
private var letterGrayVector: ImageVector? = null

val FeatureIcons.Solid.LetterGray: ImageVector
    get() {
        if (letterGrayVector != null) {
            return letterGrayVector!!
        }
        letterGrayVector = ImageVector.Builder(
            name = "LetterGray",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // Body fill: a rectangle from x 1 to 19 and y 3 to 17 with corners of radius 2, the
            // curve controls sitting 1.105 in from each corner, about 2 × 0.5523, the usual cubic
            // approximation of a quarter circle.
            path(
                fill = SolidColor(Color(0xFFDBDBFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(1.0f, 5.0f)
                curveTo(1.0f, 3.895f, 1.895f, 3.0f, 3.0f, 3.0f)
                horizontalLineTo(17.0f)
                curveTo(18.105f, 3.0f, 19.0f, 3.895f, 19.0f, 5.0f)
                verticalLineTo(15.0f)
                curveTo(19.0f, 16.105f, 18.105f, 17.0f, 17.0f, 17.0f)
                horizontalLineTo(3.0f)
                curveTo(1.895f, 17.0f, 1.0f, 16.105f, 1.0f, 15.0f)
                verticalLineTo(5.0f)
                close()
            }
            // The 2-unit stroke is centred on the path, so on the x 1 and x 19 edges it reaches x
            // 0 and x 20, exactly the viewport bounds.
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
                // Flap V from (1, 6) to (19, 6); the middle curve is lowest at about (10, 11.6),
                // since halfway along the Bézier y is 0.125·11.26 + 0.75·11.708 + 0.125·11.26.
                moveTo(1.0f, 6.0f)
                lineTo(8.891f, 11.26f)
                curveTo(9.562f, 11.708f, 10.438f, 11.708f, 11.109f, 11.26f)
                lineTo(19.0f, 6.0f)
                // New subpath retracing the body rectangle so the outline sits on the fill's edge.
                moveTo(3.0f, 17.0f)
                horizontalLineTo(17.0f)
                curveTo(18.105f, 17.0f, 19.0f, 16.105f, 19.0f, 15.0f)
                verticalLineTo(5.0f)
                curveTo(19.0f, 3.895f, 18.105f, 3.0f, 17.0f, 3.0f)
                horizontalLineTo(3.0f)
                curveTo(1.895f, 3.0f, 1.0f, 3.895f, 1.0f, 5.0f)
                verticalLineTo(15.0f)
                curveTo(1.0f, 16.105f, 1.895f, 17.0f, 3.0f, 17.0f)
                close()
            }
        }.build()
        return letterGrayVector!!
    }
