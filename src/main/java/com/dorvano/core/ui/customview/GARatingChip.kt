/*
 * Displays one integer rating as centered text on the normal rating background, at a fixed size.
 * Every constructor runs the same styling through the three-argument constructor, and value
 * converts between the integer and the displayed text.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor

class GARatingChip : AppCompatTextView {

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initChip()
    }

    private fun applyNormalBackground() {
        this.background = ContextCompat.getDrawable(context, R.drawable.ga_rating_background_normal)
    }

    private fun applyLayout() {
        this.gravity = Gravity.CENTER
        resources.getDimensionPixelSize(R.dimen.layout_nps_bottom_sheet_vote_layout_text_padding).apply {
            // The same padding dimension is applied on all four sides.
            setPaddingRelative(this, this, this, this)
        }
    }

    private fun initChip() {
        applyLayout()
        applyNormalBackground()
        applyTextStyle()
    }

    /**
     * Public so callers can restore the default text style, which also resets the color to the
     * on-background color.
     */
    fun applyTextStyle() {
        setTextColor(context.getOnBackgroundColor())
        textSize = context.resources.getDimensionPixelSize(R.dimen.layout_nps_bottom_sheet_vote_text_size).toFloat()
        typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
    }

    var value: Int
        get() {
            return try {
                text.toString().toInt()
            } catch (e: Exception) {
                0
            }
        }
        set(value) {
            this.text = value.toString()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored: every chip takes its width and height from dimension
        // resources.
        setMeasuredDimension(resources.getDimensionPixelSize(R.dimen.layout_nps_bottom_sheet_vote_layout_chip_width), resources.getDimensionPixelSize(R.dimen.layout_nps_bottom_sheet_vote_layout_chip_height))
    }

}
