/*
 * Blurs a bitmap with the RenderScript intrinsic Gaussian blur. The image is downscaled first,
 * then wrapped with a same-size copy in allocations so the blur writes into the copy, which is
 * returned at the reduced size.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import kotlin.math.roundToInt

@Deprecated(message = "Only Works Until Android API 31 (S)")
private object BlurBuilder {

    private const val BITMAP_SCALE = 0.4f
    private val blurRadius = Spacing.spacing6

    fun blurBitmap(context: Context?, image: Bitmap): Bitmap {
        // For example, a 1000x500 image becomes 400x200 pixels.
        val width = (image.width * BITMAP_SCALE).roundToInt()
        val height = (image.height * BITMAP_SCALE).roundToInt()

        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        val rs = RenderScript.create(context)
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
        // The intrinsic accepts only radii above 0 and up to 25.
        intrinsicBlur.setRadius(blurRadius.value)
        intrinsicBlur.setInput(tmpIn)
        intrinsicBlur.forEach(tmpOut)
        // Without this copy the bitmap keeps the unblurred pixels.
        tmpOut.copyTo(outputBitmap)

        return outputBitmap
    }
}
