/*
 * Renders a create button whose background, text color, icon tint and label all switch together on
 * jobsUserType. Both the setter and init run applyStyle and then updateText. So the view is fully
 * styled for the default type before any caller touches it, and reassigning the type restyles it
 * in place.
 */
package com.dorvano.getirjobs.ui.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorvano.jobs.ColorRes
import com.dorvano.jobs.DrawableRes
import com.dorvano.jobs.StringRes
import com.dorvano.jobs.databinding.JobsCreateButtonBinding

class JobsCreateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the binding's views become children of this
     * FrameLayout.
     */
    private var binding: JobsCreateButtonBinding =
        JobsCreateButtonBinding.inflate(LayoutInflater.from(context), this, true)

    // User type 2 selects the default style; any other value selects the alternate style.
    var jobsUserType: Int = 2
        set(value) {
            field = value
            applyStyle()
            updateText()
        }

    init {
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        applyStyle()
        updateText()
    }

    /**
     * All three branches test the same condition, so every part takes its default resource for
     * type 2. For example, type 3 gives the alternate background and the alternate content color
     * on both the text and the icons.
     */
    private fun applyStyle() {
        setBackgroundResource(
            if (jobsUserType == 2) {
                DrawableRes.create_button_default_background
            } else {
                DrawableRes.create_button_alternate_background
            }
        )
        binding.jobsCreateTextView.setTextColor(
            if (jobsUserType == 2) {
                ContextCompat.getColor(context, ColorRes.create_button_default_content)
            } else {
                ContextCompat.getColor(context, ColorRes.create_button_alternate_content)
            }
        )
        setDrawableColor(
            if (jobsUserType == 2) {
                ColorRes.create_button_default_content
            } else {
                ColorRes.create_button_alternate_content
            }
        )
    }

    /**
     * The label follows the same type rule as the style, so text and colors always match for any
     * given type.
     */
    private fun updateText() {
        binding.jobsCreateTextView.text = context.getString(
            if (jobsUserType == 2) {
                StringRes.create_button_default_text
            } else {
                StringRes.create_button_alternate_text
            }
        )
    }

    private fun setDrawableColor(
        colorRes: Int
    ) {
        // compoundDrawablesRelative yields the start, top, end and bottom slots, with null for
        // empty ones, hence the safe call. SRC_IN recolors each icon while keeping its alpha
        // shape.
        binding.jobsCreateTextView.compoundDrawablesRelative.forEach {
            it?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, colorRes),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

}
