/*
 * An icon-and-label button whose two properties push their values straight into the bound views.
 * Its XML attributes are read once at construction through those same setters.
 */
package com.dorvano.getirjobs.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvano.jobs.StyleableRes
import com.dorvano.jobs.databinding.JobsGuideButtonBinding

class JobsGuideButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var binding: JobsGuideButtonBinding =
        JobsGuideButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null value leaves the current icon as it is instead of clearing it.
     */
    var drawable: Int? = null
        set(value) {
            field = value
            value?.let { binding.icon.setImageDrawable(ContextCompat.getDrawable(context, it)) }
        }

    var text: String? = null
        set(value) {
            field = value
            binding.label.text = value
        }

    init {
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Skipped when the view is built from code without attributes, which leaves text and
        // drawable null.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, StyleableRes.JobsGuideButton)

            text = attributes.getString(StyleableRes.JobsGuideButton_text)

            // A missing drawable attribute yields resource id 0, which is still passed to the
            // setter.
            drawable = attributes.getResourceId(StyleableRes.JobsGuideButton_drawable, 0)

            // The typed array is recycled only after both values have been handed to the setters.
            attributes.recycle()
        }
    }
}
