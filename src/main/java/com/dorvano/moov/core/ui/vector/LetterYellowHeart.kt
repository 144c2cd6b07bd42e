/*
 * Builds a 32 by 32 dp envelope-with-heart icon under MoovIcons.ReferAFriend. The first read
 * builds the icon once into the private _letterYellowHeart, and every later read returns that
 * cached instance. Four paths are painted in order, each over the ones before it: a rounded
 * background square, a filled envelope body, the envelope's stroked outline and folds, and a
 * filled, outlined heart rising out of the top. Reordering the paths changes which shapes cover
 * which.
 */
package com.dorvano.moov.core.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val MoovIcons.ReferAFriend.LetterYellowHeart: ImageVector
    get() {
        if (_letterYellowHeart != null) {
            return _letterYellowHeart!!
        }
        // The viewport matches the 32 dp default size, so one path unit maps to one dp at default
        // size.
        _letterYellowHeart = Builder(name = "IconName", defaultWidth =
                32.0.dp, defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight =
                32.0f).apply {
            // Each arcTo is one corner of radius 6; for example, (26, 0) to (32, 6) rounds the
            // top-right corner.
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(6.0f, 0.0f)
                lineTo(26.0f, 0.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 32.0f, 6.0f)
                lineTo(32.0f, 26.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 26.0f, 32.0f)
                lineTo(6.0f, 32.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 0.0f, 26.0f)
                lineTo(0.0f, 6.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 6.0f, 0.0f)
                close()
            }
            // The filled body uses the same outline as the stroked path below, so the envelope is
            // opaque under its lines and hides the square behind it.
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(7.0f, 14.07f)
                curveTo(7.0f, 13.402f, 7.334f, 12.777f, 7.891f, 12.406f)
                lineTo(14.891f, 7.74f)
                curveTo(15.562f, 7.292f, 16.438f, 7.292f, 17.109f, 7.74f)
                lineTo(24.109f, 12.406f)
                curveTo(24.666f, 12.777f, 25.0f, 13.402f, 25.0f, 14.07f)
                verticalLineTo(23.0f)
                curveTo(25.0f, 24.105f, 24.105f, 25.0f, 23.0f, 25.0f)
                horizontalLineTo(9.0f)
                curveTo(7.895f, 25.0f, 7.0f, 24.105f, 7.0f, 23.0f)
                verticalLineTo(14.07f)
                close()
            }
            // With no fill, only the 2-unit stroke shows. Each moveTo starts a separate stroke:
            // the peaked outline, the bottom edge, the lower folds from (7, 23) and (25, 23), and
            // the upper folds from (7, 14) and (25, 14). The round caps smooth the loose ends.
            path(fill = null, stroke = SolidColor(Color(0xFF5D3EBC)), strokeLineWidth =
                    2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                moveTo(7.0f, 23.0f)
                verticalLineTo(14.07f)
                curveTo(7.0f, 13.402f, 7.334f, 12.777f, 7.891f, 12.406f)
                lineTo(14.891f, 7.74f)
                curveTo(15.562f, 7.292f, 16.438f, 7.292f, 17.109f, 7.74f)
                lineTo(24.109f, 12.406f)
                curveTo(24.666f, 12.777f, 25.0f, 13.402f, 25.0f, 14.07f)
                verticalLineTo(23.0f)
                moveTo(7.0f, 23.0f)
                curveTo(7.0f, 24.105f, 7.895f, 25.0f, 9.0f, 25.0f)
                horizontalLineTo(23.0f)
                curveTo(24.105f, 25.0f, 25.0f, 24.105f, 25.0f, 23.0f)
                moveTo(7.0f, 23.0f)
                lineTo(13.75f, 18.5f)
                moveTo(25.0f, 23.0f)
                lineTo(21.625f, 20.75f)
                lineTo(18.25f, 18.5f)
                moveTo(7.0f, 14.0f)
                lineTo(13.75f, 18.5f)
                moveTo(25.0f, 14.0f)
                lineTo(18.25f, 18.5f)
                // This last stroke joins the two inner fold ends, (18.25, 18.5) and (13.75, 18.5),
                // through a curve that dips to about y 19.6 at x 16.
                moveTo(18.25f, 18.5f)
                lineTo(17.109f, 19.26f)
                curveTo(16.438f, 19.708f, 15.562f, 19.708f, 14.891f, 19.26f)
                lineTo(13.75f, 18.5f)
            }
            // The heart is painted last, so it sits over the envelope's peak. Its 2-unit stroke
            // uses the same color as the background square, which leaves a gap between the heart
            // and the envelope lines.
            path(fill = SolidColor(Color(0xFFFFD300)), stroke = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Miter) {
                // The heart's tip is at (16, 16.576). Its lobes reach out to control points at x
                // 8.609 and 23.39, and up to about y 3.943.
                moveTo(16.0f, 16.576f)
                curveTo(16.265f, 16.576f, 16.52f, 16.471f, 16.707f, 16.283f)
                lineTo(21.828f, 11.162f)
                curveTo(23.39f, 9.6f, 23.39f, 7.067f, 21.828f, 5.505f)
                curveTo(20.266f, 3.943f, 17.734f, 3.943f, 16.172f, 5.505f)
                lineTo(16.171f, 5.505f)
                lineTo(16.0f, 5.677f)
                lineTo(15.828f, 5.505f)
                lineTo(15.121f, 6.212f)
                lineTo(15.828f, 5.505f)
                curveTo(14.266f, 3.943f, 11.734f, 3.943f, 10.172f, 5.505f)
                curveTo(8.609f, 7.067f, 8.609f, 9.6f, 10.172f, 11.162f)
                lineTo(15.293f, 16.283f)
                curveTo(15.481f, 16.471f, 15.735f, 16.576f, 16.0f, 16.576f)
                close()
            }
        }
            .build()
        return _letterYellowHeart!!
    }

private var _letterYellowHeart: ImageVector? = null
