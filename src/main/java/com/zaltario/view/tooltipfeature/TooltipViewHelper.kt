package com.zaltario.view.tooltipfeature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup

/**
 * Geometry and bitmap helpers of the tooltip walkthrough.
 */
object TooltipViewHelper {

    /**
     * Writes the offset of [view] inside [parent] into [location] (x, then y), summing the
     * positions of the views between them. A view outside [parent] gives its offset in the root.
     */
    fun findLocationInParent(view: View, parent: ViewGroup, location: IntArray) {
        var x = 0
        var y = 0
        var current: View? = view
        while (current != null && current !== parent) {
            x += current.left
            y += current.top
            current = current.parent as? View
        }
        location[0] = x
        location[1] = y
    }

    /**
     * A square bitmap of side 2 × [radius], holding the circle of that radius around the point
     * ([target] x, [target] y) of [bitmap]; the rest is transparent.
     */
    fun cropCircle(bitmap: Bitmap, target: IntArray, radius: Int): Bitmap {
        val size = radius * 2
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, (radius - target[0]).toFloat(), (radius - target[1]).toFloat(), paint)
        return output
    }

    /**
     * The part of [bitmap] between left, top, right and bottom ([target] 0 to 3), kept inside the
     * bitmap.
     */
    fun cropRectangle(bitmap: Bitmap, target: IntArray): Bitmap {
        val left = target[0].coerceIn(0, bitmap.width - 1)
        val top = target[1].coerceIn(0, bitmap.height - 1)
        val right = target[2].coerceIn(left + 1, bitmap.width)
        val bottom = target[3].coerceIn(top + 1, bitmap.height)
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }

    /**
     * Height of the system status bar in pixels, 0 when the system does not give one.
     */
    fun getStatusBarSize(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
