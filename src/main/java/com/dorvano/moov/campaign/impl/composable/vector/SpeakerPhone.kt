/*
 * Builds a 25 by 24 dp speaker icon as an extension property on IconsCampaign and keeps it in a
 * file-level cache. The first read builds a single filled path and stores the resulting
 * ImageVector, and later reads return that stored instance. The fill is a grey tint at 15 percent
 * alpha, so the icon draws as a faint shape.
 */
package com.dorvano.moov.campaign.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the getter first runs, then holds the built icon.
 */
private var cachedSpeakerPhone: ImageVector? = null

public val IconsCampaign.SpeakerPhone: ImageVector
    get() {
        val cached = cachedSpeakerPhone
        if (cached != null) {
            return cached
        }
        // The viewport matches the dp size unit for unit, so the path coordinates below are
        // effectively dp.
        return ImageVector.Builder(
            name = "SpeakerPhone",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // No stroke brush is passed, so the stroke settings have no visible effect and only
            // the translucent fill is drawn.
            path(
                fill = SolidColor(Color(0xFF697488)),
                fillAlpha = 0.15f,
                strokeAlpha = 0.15f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // One closed outline: the right edge runs from y 5 to y 17, the rounded left end
                // sits between y 8 and y 14, and a stem reaches down to y 20.
                moveTo(20.444f, 5.0f)
                curveTo(20.444f, 4.653f, 20.265f, 4.332f, 19.97f, 4.149f)
                curveTo(19.675f, 3.967f, 19.307f, 3.951f, 18.997f, 4.106f)
                lineTo(11.208f, 8.0f)
                horizontalLineTo(7.444f)
                curveTo(5.787f, 8.0f, 4.444f, 9.343f, 4.444f, 11.0f)
                curveTo(4.444f, 12.657f, 5.787f, 14.0f, 7.444f, 14.0f)
                horizontalLineTo(7.724f)
                lineTo(9.496f, 19.316f)
                curveTo(9.632f, 19.725f, 10.014f, 20.0f, 10.444f, 20.0f)
                horizontalLineTo(11.444f)
                curveTo(11.997f, 20.0f, 12.444f, 19.552f, 12.444f, 19.0f)
                verticalLineTo(14.618f)
                lineTo(18.997f, 17.894f)
                curveTo(19.307f, 18.049f, 19.675f, 18.033f, 19.97f, 17.851f)
                curveTo(20.265f, 17.668f, 20.444f, 17.347f, 20.444f, 17.0f)
                verticalLineTo(5.0f)
                close()
            }
        }.build().also {
            // Storing the instance here makes every later read skip the builder.
            cachedSpeakerPhone = it
        }
    }
