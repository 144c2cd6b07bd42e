/*
 * Shows a delivery progress bar with start, end and courier icons on tablet devices and hides
 * itself everywhere else. handleProgressBar is the entry point: it loads the icons and tint
 * colours, then compares the incoming percentage with the stored progressPercentage to choose
 * create, decrease or increase. Each of those animates the bar and slides the courier icon to the
 * same position. The percentage is treated as a fraction, scaled by 100 for the bar's integer
 * progress. The stored percentage is the only state carried between calls.
 */
package com.zaltario.view.progressbar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSecondaryContainerColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.zaltario.databinding.LayoutProgressBarBinding
import com.zaltario.extensions.isTabletDevice
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setIndicatorColors
import com.zaltario.extensions.updateVisibility
import com.zaltario.util.GlideSettings

/**
 * Duration in milliseconds, shared by the bar animation and the courier icon animation.
 */
private const val PROGRESS_ANIMATION = 1000L
private const val PROGRESS_MIN_VALUE = 0.0
/**
 * ObjectAnimator drives the bar's progress setter through this property name.
 */
private const val PROGRESS_PROPERTY_NAME = "progress"

class GAProgressBarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding =
        LayoutProgressBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The last percentage applied. While it is 0.0, the next update takes the create path,
     * including after an update that itself was 0.0.
     */
    private var progressPercentage: Double = PROGRESS_MIN_VALUE

    /**
     * Same as increase, but it also makes the view visible first.
     */
    private fun create(progressBar: ProgressBar) {
        updateVisibility(true)
        progressBar.progressPercentage?.let { percentage ->
            setProgressAnimate(
                true,
                percentage
            )
            setProgressAnimateCourierIcon(percentage)
        }
    }

    private fun decrease(progressBar: ProgressBar) {
        progressBar.progressPercentage?.let { percentage ->
            setProgressAnimate(
                false,
                percentage
            )
            setProgressAnimateCourierIcon(percentage)
        }
    }

    private fun increase(progressBar: ProgressBar) {
        progressBar.progressPercentage?.let { percentage ->
            setProgressAnimate(
                true,
                percentage
            )
            setProgressAnimateCourierIcon(percentage)
        }
    }

    private fun setProgressAnimate(hasIncreased: Boolean, progressTo: Double) {
        // The animation starts from the bar's current integer progress, so a new update continues
        // from wherever the bar stands.
        binding.progressBar.progress.let { startProgress ->
            val progressEnd = (progressTo.times(100)).toInt()
            ObjectAnimator.ofInt(binding.progressBar, PROGRESS_PROPERTY_NAME, startProgress, progressEnd)
                .apply {
                    binding.progressBar.progress = progressEnd
                    duration = PROGRESS_ANIMATION
                    // Starting another animator on the same bar and property cancels this running
                    // one.
                    setAutoCancel(true)
                    // Increases and the first display accelerate, while decreases decelerate.
                    interpolator = if (hasIncreased) AccelerateInterpolator() else DecelerateInterpolator()
                    start()
                }
        }
    }

    private fun setProgressAnimateCourierIcon(progressTo: Double) {
        binding.guideline.apply {
            // The guideline moves straight to the new fraction, with no animation.
            setGuidelinePercent(progressTo.toFloat())
        }
        binding.courierIcon.apply {
            // The offset in pixels is the bar width times the fraction, so a 600 px bar at 0.42
            // moves the icon 252 px. If the bar is not laid out yet, its width is 0 and the icon
            // does not move.
            animate().translationX(binding.progressBar.width.times(progressTo.toFloat()))
                .setInterpolator(AccelerateInterpolator())
                .setDuration(PROGRESS_ANIMATION)
        }
    }

    fun handleProgressBar(progressBar: ProgressBar?) {
        progressBar?.let {
            if (context.isTabletDevice()) {
                updateVisibility(true)
                with(binding) {
                    this@GAProgressBarView.binding.progressBar.width
                    progressBarStartIcon.loadImageFromUrl(
                        context = context,
                        imageSource = progressBar.deliveryIconURL,
                        glideSettings = GlideSettings.Builder().setCenterCrop(false).build()
                    )
                    progressBarEndIcon.loadImageFromUrl(
                        context = context,
                        imageSource = progressBar.destinationIconURL,
                        glideSettings = GlideSettings.Builder().setCenterCrop(false).build()
                    )

                    // A null tint string passes null, and otherwise the theme colour is given as
                    // the default.
                    this@GAProgressBarView.binding.progressBar.setIndicatorColors(
                        progressColor = progressBar.progressTintColor?.let { parseColorOrDefault(it, context.getPrimaryColor()) },
                        backgroundColor = progressBar.trackTintColor?.let { parseColorOrDefault(it, context.getSecondaryContainerColor()) }
                    )

                    courierIcon.loadImageFromUrl(
                        context = context,
                        imageSource = progressBar.courierIconURL,
                        glideSettings = GlideSettings.Builder().setCenterCrop(false).build()
                    )
                }
                // With no percentage, the icons are still updated, but nothing animates and the
                // stored value stays the same.
                progressBar.progressPercentage?.let { newProgress ->
                    when {
                        progressPercentage == PROGRESS_MIN_VALUE -> {
                            create(progressBar)
                        }

                        // A stored 0.6 with a new 0.4 decreases, and equal values take the
                        // increase path.
                        progressPercentage > newProgress -> {
                            decrease(progressBar)
                        }

                        else -> {
                            increase(progressBar)
                        }
                    }
                    // This is saved after the dispatch, so the comparison above always uses the
                    // previous value.
                    progressPercentage = newProgress
                }
            } else {
                binding.root.setGone()
            }
        } ?: run {
            // A null progress bar hides the view, the same as on a non-tablet device.
            binding.root.setGone()
        }
    }
}
