/*
 * Shows a completion percentage as a segmented bar with a text label, all driven by the single
 * percentage property. Setting percentage gives the nested JobsStepView a step number, sets the
 * label text, and then shows or hides the profile information text based on that step. The XML
 * attribute is read once during construction.
 */
package com.dorvano.getirjobs.ui.customview.cvpercentage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorvano.jobs.Styleable
import com.dorvano.jobs.databinding.JobsPercentageBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
class JobsPercentageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: JobsPercentageBinding = JobsPercentageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only 25, 50, 75 and 100 are mapped. Any other value is stored as is but shown as step 1 and
     * "%25". The initializer does not run the setter, so without the attribute the child views
     * keep their layout defaults.
     */
    var percentage: Int = 25
        set(value) {
            field = value

            binding.jobsStepView.step = when (value) {
                25 -> 1
                50 -> 2
                75 -> 3
                100 -> 4
                else -> 1
            }

            binding.percentageTextView.text = when (value) {
                25 -> "%25"
                50 -> "%50"
                75 -> "%75"
                100 -> "%100"
                else -> "%25"
            }

            updateTextVisibility()
        }

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, Styleable.JobsPercentageView)
            percentage = styledAttributes.getInteger(Styleable.JobsPercentageView_percentage, percentage)
            styledAttributes.recycle()
        }

    }

    private fun updateTextVisibility() {
        // The text is hidden only at step 4, which means 100%.
        if (binding.jobsStepView.step !in 1..3)
            hide(binding.profileInformationTextView)
        else
            show(binding.profileInformationTextView)
    }
}
