/*
 * Draws a progress indicator in one of three styles chosen through setStyle: a continuous rounded
 * bar, a row of rounded segments, or a row of icons masked over a filled band. Progress,
 * maxProgress, colors, icon, size and spacing are all read from settings on each draw, and theme
 * colors stand in where a color setting is null. All the routines share one Paint and overwrite
 * its color, and in star style its color filter, before drawing.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.getirartisan.domain.model.business.DrawableSettingsBO
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

class GAProgressDrawable(
    private val context: Context,
    private val settings: DrawableSettingsBO,
) : Drawable() {
    companion object {
        /**
         * Share of a segment's width used as the dash gap when half the bar height is too wide, so
         * a 60 px segment gets a 12 px gap.
         */
        private const val DASH_SPACE_SIZE = 0.2f
    }


    private var progressStyle: Enums.ProgressStyle = Enums.ProgressStyle.TYPE_LINE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Caps progress at maxProgress but leaves smaller values alone, so 7.3 of 5 becomes 5.0 while
     * 2.5 stays 2.5.
     */
    private fun getClampedProgress() = if (settings.progress > settings.maxProgress) {
        settings.maxProgress.toFloat()
    } else {
        settings.progress
    }

    /**
     * Pinned to 1 once progress reaches maxProgress, so 2 of 5 gives 0.4; a maxProgress of 0 with
     * progress 0 takes the first branch and never divides.
     */
    private fun getFillRatio(): Float {
        return if (settings.progress >= settings.maxProgress) {
            1f
        } else {
            settings.progress / settings.maxProgress
        }
    }

    /**
     * Counts the gaps between icons that the fill has fully crossed: progress 2.5 and 3.0 both
     * give ceil - 1 = 2, and zero progress gives 0 rather than -1.
     */
    private fun getCompletedSegments(): Int {
        return if (settings.progress == 0f) {
            0
        } else {
            (ceil(getClampedProgress()) - 1).toInt()
        }
    }


    private fun resolveFillColor(): Int {
        return settings.fillColor ?: context.getPrimaryColor()
    }

    private fun resolveEmptyColor(): Int {
        return settings.emptyColor ?: context.getPrimaryContainerColor()
    }

    private fun resolveMaskColor(): Int {
        return settings.maskColor ?: context.getOnPrimaryDarkColor()
    }

    /**
     * The default is transparent, so the dash gaps show whatever lies beneath the drawable.
     */
    private fun resolveSeparatorColor(): Int {
        return settings.separatorColor ?: resolveColor(R.color.transparent)
    }

    /**
     * Paints the whole bounds in the separator color, then lays maxProgress equal segments from
     * the left, each shortened by a gap on its right; pixels lost when width / maxProgress is
     * truncated stay separator-colored at the right end.
     */
    private fun drawDashProgress(canvas: Canvas, actualWidth: Float, actualHeight: Float, cornerRadius: Float) {
        val emptyBar = RectF(0f, 0f, actualWidth, actualHeight)
        paint.color = resolveSeparatorColor()
        canvas.drawRect(emptyBar, paint)
        val itemWidth = (actualWidth / settings.maxProgress).toInt()
        var itemMarginWidth = (actualHeight / 2).toInt()

        // Narrow the gap when half the height would not fit into a segment
        if (itemMarginWidth >= itemWidth) {
            itemMarginWidth = (itemWidth * DASH_SPACE_SIZE).toInt()
        }
        val filledWidth = (getFillRatio() * actualWidth).toInt()
        var currentLeft = 0

        repeat(settings.maxProgress) {
            val currentRight = currentLeft + itemWidth
            val itemRect = RectF(
                currentLeft.toFloat(),
                0f,
                (currentRight - itemMarginWidth).toFloat(),
                actualHeight,
            )

            // A segment is filled once the fill passes its left edge plus the gap: width 300,
            // height 10 and max 5 give 60 px segments and 5 px gaps, so progress 2 (filled 120)
            // fills the segments at 0 and 60, and 2.1 (filled 126) also fills the one at 120,
            // since 125 <= 126.
            if (currentLeft + itemMarginWidth <= filledWidth) {
                paint.color = resolveFillColor()
                canvas.drawRoundRect(itemRect, cornerRadius, cornerRadius, paint)
            } else {
                paint.color = resolveEmptyColor()
                canvas.drawRoundRect(itemRect, cornerRadius, cornerRadius, paint)
            }

            currentLeft += itemWidth
        }
    }

    /**
     * The fill uses the same corner radius as the track, so its right end is rounded too.
     */
    private fun drawLineProgress(canvas: Canvas, actualWidth: Float, actualHeight: Float, cornerRadius: Float) {
        val backgroundRect = RectF(0f, 0f, actualWidth, actualHeight)
        paint.color = resolveEmptyColor()
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)
        val fillRect = RectF(0f, 0f, getFillRatio() * actualWidth, actualHeight)
        paint.color = resolveFillColor()
        canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, paint)
    }

    /**
     * Sizes come from settings.size and settings.space, not from the bounds: an empty band spans
     * all icons, a fill band runs up to the progress point, and then each icon and each gap is
     * painted in the mask color on top.
     */
    private fun drawStarProgress(canvas: Canvas) {

        // When the resource cannot be loaded this is null, renderToBitmap skips every icon, and
        // only the two bands are drawn.
        val starDrawable = VectorDrawableCompat.create(
            context.resources,
            settings.icon ?: R.drawable.ic_star_masked,
            null
        )
        val itemSpace = settings.space.roundToInt()
        val itemSize = settings.size.roundToInt()

        // Total width of all stars
        val fullWidth = (settings.maxProgress - 1) * (itemSize + itemSpace) + itemSize
        // For 5 icons of 20 px with 4 px gaps this gives 4 * 24 + 20 = 116 px, with no gap after
        // the last icon.
        val totalRect = RectF(0f, 0f, fullWidth.toFloat(), itemSize.toFloat())


        paint.color = resolveEmptyColor()
        // Clears the mask filter that the icon loop left on the shared paint in the previous draw;
        // otherwise this band would come out in the mask color.
        paint.colorFilter = null
        canvas.drawRect(totalRect, paint)


        val filledItem = floor(getClampedProgress()).toInt()
        val filledSpaces = getCompletedSegments() * itemSpace
        val partialFill = (getClampedProgress() % 1) * itemSize


        // Progress 2.5 with 20 px icons and 4 px gaps gives 2 * 20 + 2 * 4 + 10 = 58, the middle
        // of the third icon, which spans 48 to 68.
        val filledWidth = filledItem * itemSize + filledSpaces + partialFill
        val filledRect = RectF(0f, 0f, filledWidth, itemSize.toFloat())
        paint.color = resolveFillColor()
        paint.colorFilter = null
        canvas.drawRect(filledRect, paint)
        var start = 0f
        repeat(settings.maxProgress) {


            val barRect = RectF(start, 0f, start + itemSize, itemSize.toFloat())
            paint.color = resolveFillColor()
            // SRC_ATOP keeps the bitmap's alpha but recolors it to the mask color, so opaque icon
            // pixels hide the bands and transparent ones let them show through.
            val colorFilter = PorterDuffColorFilter(resolveMaskColor(), PorterDuff.Mode.SRC_ATOP)
            paint.colorFilter = colorFilter
            renderToBitmap(starDrawable)?.let { bitmap ->
                canvas.drawBitmap(bitmap, null, barRect, paint)
            }


            // Gaps are covered only between icons and only when the spacing is positive.
            if (itemSpace > 0 && it < settings.maxProgress - 1) {
                val gapRect = RectF(
                    start + itemSize,
                    0f,
                    start + itemSize + itemSpace,
                    itemSize.toFloat()
                )
                paint.color = resolveMaskColor()
                canvas.drawRect(gapRect, paint)
            }

            start += (itemSize + itemSpace).toFloat()
        }

    }

    /**
     * Renders at the vector's intrinsic size into ARGB_8888, which keeps the alpha the mask filter
     * depends on; the bitmap is later scaled into each icon's rect.
     */
    private fun renderToBitmap(vectorDrawable: VectorDrawableCompat?) = vectorDrawable?.let {
        val bitmap =
            Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        bitmap
    }


    override fun draw(canvas: Canvas) {
        val actualWidth = bounds.width().toFloat()
        val actualHeight = bounds.height().toFloat()
        // A third of the height, so a 12 px bar gets 4 px corners; star style ignores it.
        val cornerRadius = (actualHeight / 3f)
        when (progressStyle) {
            Enums.ProgressStyle.TYPE_DASH -> drawDashProgress(canvas, actualWidth, actualHeight, cornerRadius)
            Enums.ProgressStyle.TYPE_LINE -> drawLineProgress(canvas, actualWidth, actualHeight, cornerRadius)
            Enums.ProgressStyle.TYPE_STAR -> drawStarProgress(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        // Alpha is not supported.
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not implemented; this drawable does not apply custom color filters.
    }

    /**
     * Reported as translucent because rounded corners and the transparent default separator leave
     * pixels uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * The level value is not read; the redraw picks up whatever settings now hold.
     */
    override fun onLevelChange(level: Int): Boolean {
        // Redraw when the level changes.
        invalidateSelf()
        return true
    }

    private fun resolveColor(@ColorRes color: Int) = ContextCompat.getColor(context, color)


    /**
     * Only stores the style and requests no redraw, so the change shows on the next draw.
     */
    fun setStyle(style: Enums.ProgressStyle) {
        progressStyle = style
    }
}
