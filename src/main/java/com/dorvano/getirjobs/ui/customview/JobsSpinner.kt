/*
 * Shows a dropdown-like field in one of two modes: hint mode, where only the hint label is
 * visible, or value mode, where title and text are visible. Setting hint switches to hint mode and
 * copies the hint into the title. Setting text switches to value mode, so whichever was assigned
 * last decides what is shown.
 */
package com.dorvano.getirjobs.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.jobs.StyleableRes
import com.dorvano.jobs.databinding.JobsSpinnerBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.show
class JobsSpinner(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var binding: JobsSpinnerBinding =
        JobsSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String? = null
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    var hint: String? = null
        set(value) {
            field = value
            showHint()
            binding.hintTextView.text = value
            // Because the title also receives the hint, a later switch to value mode shows the
            // hint as the title unless title is assigned afterwards.
            binding.titleTextView.text = value
        }

    var text: String? = null
        set(value) {
            field = value
            binding.textTextView.text = value
            hide(binding.hintTextView)
            show(binding.titleTextView)
            show(binding.textTextView)
        }

    init {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, StyleableRes.JobsSpinner)

            val hint = attributes.getString(StyleableRes.JobsSpinner_hint)

            // The setter runs only when the hint attribute is present; otherwise all three labels
            // keep the visibility set in the layout.
            hint?.let { this.hint = it }

            attributes.recycle()
        }
    }

    fun setArrowVisible(visible: Boolean) {
        setVisible(binding.arrowImageView, visible)
    }

    fun showHint() {
        hide(binding.titleTextView)
        hide(binding.textTextView)
        show(binding.hintTextView)
    }
}
