/*
 * Drives an expiration-time seek bar with a floating value label above the thumb and fixed start
 * and end labels. Changes from the user or from setMaxAndProgress pass through updateProgress. It
 * first reports the value to dataChangeListener, then moves the floating label and hides any fixed
 * label that label would cover. Label placement reads screen positions and widths, so it depends
 * on layout having run.
 */
package com.dorvano.getirjobs.ui.customview.create

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.jobs.ExpirationTimeStrings
import com.dorvano.jobs.databinding.JobsCreateExpirationTimeBinding
import core.ui.extensions.setVisibleIf

class JobsCreateExpirationTimeView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding = JobsCreateExpirationTimeBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var dataChangeListener: (Int) -> Unit = {}

    init {
        binding.expirationSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The smallest allowed value is 1
                if (progress < 1) seekBar?.progress =
                    1
                // Passes the clamped value, so for progress 0 both the listener and the label get
                // 1.
                updateProgress(if (progress < 1) 1 else progress)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }
        })
    }

    /**
     * Returns the view's top-left corner in screen pixels, as filled in by getLocationOnScreen.
     */
    private fun getScreenLocation(view: View): Point {
        val pos = intArrayOf(0, 0)
        view.getLocationOnScreen(pos)
        return Point(pos[0], pos[1])
    }

    fun setMaxAndProgress(max: Int, progress: Int) {
        // The start label is fixed at 1 to match the clamp in onProgressChanged. For example, max
        // 30 gives labels 1 and 30.
        binding.jobsExpirationTimeStartValueTextView.text = "1"
        binding.jobsExpirationTimeEndValueTextView.text = max.toString()

        // Applied after layout so that the label positions can be measured
        binding.jobsExpirationTimeEndValueTextView.post {
            applyProgressAfterLayout(max, progress)
        }
    }

    private fun applyProgressAfterLayout(max: Int, progress: Int) {
        binding.expirationSeekBar.max = max
        binding.expirationSeekBar.progress = progress
        updateProgress(progress)
    }

    private fun updateProgress(progress: Int) {
        dataChangeListener(progress)

        // The label's x is set to the thumb's left bound plus 8 pixels, so the label follows the
        // thumb as progress moves.
        with(binding.jobsExpirationTimeProgressInfoTextView) {
            text = this@JobsCreateExpirationTimeView.context.getString(ExpirationTimeStrings.progressInfo, progress)
            x =
                binding.expirationSeekBar.thumb.bounds.left.toFloat() + 8
        }

        val progressX = getScreenLocation(binding.jobsExpirationTimeProgressInfoTextView).x

        // For example, a start label at screen x 100 with width 20 ends at 120. A progress label
        // at 115 hides it, and one at 130 keeps it visible.
        val startValueXEnd =
            getScreenLocation(binding.jobsExpirationTimeStartValueTextView).x +
                    binding.jobsExpirationTimeStartValueTextView.width

        val endValueXStart =
            getScreenLocation(binding.jobsExpirationTimeEndValueTextView).x -
                    binding.jobsExpirationTimeEndValueTextView.width

        // Hide the start and end labels when the progress label overlaps them
        binding.jobsExpirationTimeStartValueTextView.setVisibleIf(progressX > startValueXEnd)

        binding.jobsExpirationTimeEndValueTextView.setVisibleIf(
            progressX + binding.jobsExpirationTimeProgressInfoTextView.width
                    < endValueXStart
        )
    }

    fun setDataChangeListener(dataChangeListener: (Int) -> Unit) {
        this.dataChangeListener = dataChangeListener
    }
}
