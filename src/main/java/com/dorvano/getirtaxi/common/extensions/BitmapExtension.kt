/*
 * Builds a new bitmap with a blurred, colored shadow drawn beneath the source: an alpha-only mask
 * holds the shadow shape, a blurring paint colors it, and the source goes on top.
 */
package com.dorvano.getirtaxi.common.extensions

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

fun Bitmap.addShadow(color: Int, dx: Int, dy: Int, radius: Int): Bitmap {
    // The mask is enlarged by the offset plus half the blur radius, e.g. 100x50 with dx=dy=4 and
    // radius=8 gives 108x58.
    val mask = Bitmap.createBitmap(
        width + dx + radius / 2,
        height + dy + radius / 2,
        Bitmap.Config.ALPHA_8
    )

    val sCanvas = Canvas(mask)

    // Shadow mask: the bitmap's outline minus its copy moved by (dx, dy)
    val shadowP = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        sCanvas.drawBitmap(this@addShadow, 0f, 0f, this)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        sCanvas.drawBitmap(this@addShadow, dx.toFloat(), dy.toFloat(), this)
    }

    val filter = BlurMaskFilter(radius.toFloat(), BlurMaskFilter.Blur.NORMAL)
    // Reset clears the SRC_OUT mode so the mask is composited normally when drawn onto the result.
    shadowP.reset()
    shadowP.isAntiAlias = true
    shadowP.color = color
    shadowP.maskFilter = filter
    shadowP.isFilterBitmap = true

    val ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(ret).apply {
        drawBitmap(mask, 0f, 0f, shadowP)
        drawBitmap(this@addShadow, 0f, 0f, null)
    }

    mask.recycle()
    return ret
}
