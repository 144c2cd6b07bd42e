/*
 * Draws a progress value from a DrawableSettingsBO as a continuous bar, a row of dashes or a row
 * of star icons, chosen through setStyle and defaulting to the line style. draw() reads the
 * bounds, derives a corner radius of one third of the height and hands off to one Canvas extension
 * per style. All three share one Paint and read progress, maxProgress and colors from the settings
 * on every draw, with null colors falling back to theme attributes or a transparent resource. A
 * level change only triggers a redraw, since the drawn value comes from the settings, not the
 * level.
 */
package com.dorvano.food.ui.customview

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

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirfood.domain.model.business.DrawableSettingsBO

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

class GAProgressDrawable(
    private val context: Context,
    private val settings: DrawableSettingsBO
) : Drawable() {

    private var progressStyle = Enums.ProgressStyle.TYPE_LINE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Gap width as a share of one dash, used only when half the height would be at least as wide
     * as a whole dash.
     */
    private val dashRatio = 1f / 5f
    private fun resolveAttrColor(@AttrRes colorAttrId: Int): Int = context.resolveColorAttribute(colorAttrId)

    private fun Canvas.drawDash(width: Float, height: Float, cornerRadius: Float) {
        val backgroundRect = RectF(0f, 0f, width, height)
        // The separator color is painted under the dashes and shows only through the gaps between
        // them; it falls back to transparent.
        paint.color = resolveSeparatorColor()
        drawRect(backgroundRect, paint)
        // Each dash slot is width divided by maxProgress, truncated to whole pixels, so a few
        // pixels may stay unused at the right edge.
        val dashWidth = (width / settings.maxProgress).toInt()
        // Gap between dashes: half the height, or a fraction of the dash when that would not fit
        val spaceWidth = if ((height / 2).toInt() >= dashWidth) {
            (dashWidth * dashRatio).toInt()
        } else {
            (height / 2).toInt()
        }

        val progressWidth = (getProgressFraction() * width).toInt()

        var left = 0
        repeat(settings.maxProgress) {
            val right = left + dashWidth
            val dashRect = RectF(left.toFloat(), 0f, (right - spaceWidth).toFloat(), height)
            // A dash is filled once the filled width reaches its start plus one gap. Example:
            // width 300, maxProgress 5, height 8 gives slots of 60 and a gap of 4; progress 2.5
            // gives progressWidth 150, so the dashes at 0, 60 and 120 fill (4, 64, 124 ≤ 150) and
            // those at 180 and 240 stay empty.
            if (left + spaceWidth <= progressWidth) {
                paint.color = resolveFillColor()
                drawRoundRect(dashRect, cornerRadius, cornerRadius, paint)
            } else {
                paint.color = resolveEmptyColor()
                drawRoundRect(dashRect, cornerRadius, cornerRadius, paint)
            }
            left = right
        }
    }

    /**
     * Paints the whole rounded track in the empty color, then a rounded fill over it from the left
     * up to the progress fraction of the width.
     */
    private fun Canvas.drawLine(width: Float, height: Float, cornerRadius: Float) {
        val backgroundRect = RectF(0f, 0f, width, height)
        paint.color = resolveEmptyColor()
        drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)
        val progressWidth = getProgressFraction() * width
        val dashRect = RectF(0f, 0f, progressWidth, height)
        paint.color = resolveFillColor()
        drawRoundRect(dashRect, cornerRadius, cornerRadius, paint)
    }

    /**
     * Draws from the top-left at a size computed from settings.size and settings.space, not from
     * the bounds: width is (maxProgress − 1) × (star + space) + star.
     */
    private fun Canvas.drawStars() {
        val icon = VectorDrawableCompat.create(
            context.resources, settings.icon ?: R.drawable.ic_star_masked, null
        )
        val spaceWidth = settings.space.roundToInt()
        val starSize = settings.size.roundToInt()
        val dashWidth = starSize + spaceWidth
        val width = (settings.maxProgress - 1) * dashWidth + starSize.toFloat()
        val height = starSize.toFloat()
        val backgroundRect = RectF(0f, 0f, width, height)
        paint.color = resolveEmptyColor()
        // The star loop below leaves a color filter on the shared Paint, so it is cleared here;
        // otherwise these plain rectangles would take the mask tint on the next draw.
        paint.colorFilter = null
        drawRect(backgroundRect, paint)
        // Counts the gaps already passed plus whole and partial stars. Example: progress 3.5, star
        // 20, space 4 gives 3 × 4 + 3 × 20 + 0.5 × 20 = 82, halfway across the fourth star (72 to
        // 92).
        val progressWidth = (getFilledSegments() * spaceWidth) +
                getClampedProgress().floor() * starSize +
                (getClampedProgress() % 1) * starSize
        val dashRect = RectF(0f, 0f, progressWidth, height)
        paint.color = resolveFillColor()
        paint.colorFilter = null
        drawRect(dashRect, paint)

        var left = 0f
        repeat(settings.maxProgress) {
            val right = left + starSize
            val rateRect = RectF(left, 0f, right, height)
            paint.color = resolveFillColor()
            // With SRC_ATOP the icon's opaque pixels take the mask color and its transparent
            // pixels stay clear, so the fill or empty bar beneath shows only there.
            paint.colorFilter = PorterDuffColorFilter(resolveMaskColor(), PorterDuff.Mode.SRC_ATOP)
            icon?.toBitmap()?.let { bitmap ->
                drawBitmap(bitmap, null, rateRect, paint)
            }
            // Covers the gap after every star but the last with the mask color, so the bar beneath
            // never shows between stars.
            if (spaceWidth > 0 && it < settings.maxProgress - 1) {
                val spaceRect = RectF(right, 0f, right + spaceWidth, height)
                paint.color = resolveMaskColor()
                drawRect(spaceRect, paint)
            }
            left += dashWidth
        }
    }

    private fun Float.floor() = floor(this).toInt()
    fun setStyle(style: Enums.ProgressStyle) {
        progressStyle = style
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        val corner = height / 3f

        when (progressStyle) {
            Enums.ProgressStyle.TYPE_DASH -> canvas.drawDash(width, height, corner)
            Enums.ProgressStyle.TYPE_LINE -> canvas.drawLine(width, height, corner)
            Enums.ProgressStyle.TYPE_STAR -> canvas.drawStars()
        }
    }

    /**
     * Renders the vector at its intrinsic size into a new ARGB_8888 bitmap; drawStars calls this
     * once per star on every draw.
     */
    private fun VectorDrawableCompat.toBitmap(): Bitmap? = this.let {
        val bitmap = Bitmap.createBitmap(
            it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        it.setBounds(0, 0, canvas.width, canvas.height)
        it.draw(canvas)
        bitmap
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    /**
     * The level value itself is ignored; returning true reports that the appearance changed after
     * the redraw request.
     */
    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    /**
     * Each color resolver prefers the settings value and otherwise uses a theme attribute or color
     * resource.
     */
    private fun resolveEmptyColor(): Int = settings.emptyColor ?: resolveAttrColor(R.attr.divider)
    private fun resolveFillColor(): Int = settings.fillColor ?: resolveAttrColor(R.attr.colorPrimary)
    private fun resolveMaskColor(): Int = settings.maskColor ?: resolveAttrColor(R.attr.colorOnPrimaryDark)
    private fun resolveSeparatorColor(): Int = settings.separatorColor ?: getColorById(R.color.color_transparent)
    /**
     * Progress 0 returns 0 rather than ceil(0) − 1 = −1; otherwise it counts the gaps before the
     * star holding the progress, e.g. 3.5 gives 3.
     */
    private fun getFilledSegments(): Int = if (settings.progress != 0f) (ceil(
        getClampedProgress().toDouble()
    ).toFloat() - 1).toInt() else 0

    /**
     * Capped at 1, so progress 7 of 5 fills the bar and never overflows it.
     */
    private fun getProgressFraction(): Float =
        if (settings.progress >= settings.maxProgress) 1f else settings.progress / settings.maxProgress

    /**
     * Same cap applied to the raw value, so star progress never passes the last star.
     */
    private fun getClampedProgress(): Float =
        if (settings.progress > settings.maxProgress) settings.maxProgress.toFloat() else settings.progress

    private fun getColorById(@ColorRes colorId: Int): Int = ContextCompat.getColor(context, colorId)
}
