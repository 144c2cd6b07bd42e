/*
 * Builds a 24x24 receipt icon on first read and caches it in a private file-level variable. One
 * path holds four contours: the receipt body, two small circles and a slanted bar. Under the
 * EvenOdd fill the three inner contours cut holes in the body, leaving a percent sign.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Solid.ReceiptTax: ImageVector
    get() {
        if (_receiptTax != null) {
            return _receiptTax!!
        }
        _receiptTax = Builder(name = "ReceiptTax", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // The body spans x 5 to 19 and y 4 to 20. The top corners are quarter circles of
                // radius 2; for example the handle at 5.895 equals 7 - 2 x 0.5525.
                moveTo(7f, 4f)
                curveTo(5.895f, 4f, 5f, 4.895f, 5f, 6f)
                verticalLineTo(20f)
                // The bottom edge zigzags between y 20 and y 18 every 3.5 units, from (5,20) to
                // (8.5,18) to (12,20) and on to (19,20), forming a serrated edge.
                lineTo(8.5f, 18f)
                lineTo(12f, 20f)
                lineTo(15.5f, 18f)
                lineTo(19f, 20f)
                verticalLineTo(6f)
                curveTo(19f, 4.895f, 18.105f, 4f, 17f, 4f)
                horizontalLineTo(7f)
                close()
                // Circle of radius 1.5 centered on (9.5, 8.5).
                moveTo(9.5f, 7f)
                curveTo(8.672f, 7f, 8f, 7.672f, 8f, 8.5f)
                curveTo(8f, 9.328f, 8.672f, 10f, 9.5f, 10f)
                curveTo(10.328f, 10f, 11f, 9.328f, 11f, 8.5f)
                curveTo(11f, 7.672f, 10.328f, 7f, 9.5f, 7f)
                close()
                // The slash runs along the line x + y = 23, with round ends of radius 1 around
                // (15, 8) and (9, 14). Each circle center lies about 3.54 units from that line,
                // more than 1 + 1.5, so no two holes overlap; an overlap would be filled again
                // under EvenOdd.
                moveTo(15.707f, 7.293f)
                curveTo(15.317f, 6.902f, 14.683f, 6.902f, 14.293f, 7.293f)
                lineTo(8.293f, 13.293f)
                curveTo(7.902f, 13.683f, 7.902f, 14.317f, 8.293f, 14.707f)
                curveTo(8.683f, 15.098f, 9.317f, 15.098f, 9.707f, 14.707f)
                lineTo(15.707f, 8.707f)
                curveTo(16.098f, 8.317f, 16.098f, 7.683f, 15.707f, 7.293f)
                close()
                // Circle of radius 1.5 centered on (14.5, 13.5), the mirror image of the first
                // circle across the slash.
                moveTo(14.5f, 12f)
                curveTo(13.672f, 12f, 13f, 12.672f, 13f, 13.5f)
                curveTo(13f, 14.328f, 13.672f, 15f, 14.5f, 15f)
                curveTo(15.328f, 15f, 16f, 14.328f, 16f, 13.5f)
                curveTo(16f, 12.672f, 15.328f, 12f, 14.5f, 12f)
                close()
            }
        }
        .build()
        return _receiptTax!!
    }
/**
 * Assigned only by the getter above, on its first call.
 */
private var _receiptTax: ImageVector? = null
