/*
 * Shows the apply button and a status message for a job application, driven by an integer state
 * code. setState picks which of two buttons is visible, sets its text, and shows a green or red
 * icon-and-text message. It hides the whole view for unknown codes. Both buttons report the last
 * state passed to setState to the listener set through setApplicationClickListener.
 */
package com.dorvano.getirjobs.ui.customview.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.jobs.Colors
import com.dorvano.jobs.Drawables
import com.dorvano.jobs.Strings
import com.dorvano.jobs.databinding.ArtisanProductModule
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
class JobsPostApplyView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Both buttons share the same handler, which reads state when the click happens, so a click
     * reports the state current at that moment.
     */
    private val binding = ArtisanProductModule.inflate(LayoutInflater.from(context), this).apply {
        buttonJobsApplyPurple.setOnClickListener(createClickListener())
        buttonJobsApplyWhite.setOnClickListener(createClickListener())
    }

    /**
     * A no-op until setApplicationClickListener is called.
     */
    private var applicationClickListener: (Int?) -> Unit = {}
    private var state: Int? = null

    private fun createClickListener(): View.OnClickListener {
        return View.OnClickListener(::onApplyClick)
    }

    private fun onApplyClick(view: View) {
        applicationClickListener(this.state)
    }

    /**
     * Sets the icon, text and text color of the message row. Callers make the row visible
     * themselves.
     */
    private fun showMessage(@DrawableRes iconRes: Int, @StringRes textRes: Int, @ColorRes textColor: Int) = binding.run {
        imageJobsApplyMessage.setImageResource(iconRes)
        textJobsApplyMessage.text = context.getText(textRes)
        textJobsApplyMessage.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun setGreenMessage(@StringRes textRes: Int) {
        showMessage(Drawables.icGreenMessage, textRes, Colors.green)
    }

    private fun setRedMessage(@StringRes textRes: Int) {
        showMessage(Drawables.icRedMessage, textRes, Colors.red)
    }

    fun setState(newState: Int?) {
        this.state = newState
        // The view is shown first, so the else branch is the only path that leaves it hidden.
        show(this)

        when (newState) {
            // Null or -2: a plain apply button with no message.
            null, -2 -> {
                hide(binding.buttonJobsApplyWhite)
                show(binding.buttonJobsApplyPurple)
                hide(binding.layoutJobsApplyMessage)
                binding.buttonJobsApplyPurple.text = context.getText(Strings.jobsApply)
            }
            // 1: a continue button with a green pending message.
            1 -> {
                hide(binding.buttonJobsApplyWhite)
                show(binding.buttonJobsApplyPurple)
                show(binding.layoutJobsApplyMessage)
                binding.buttonJobsApplyPurple.text = context.getText(Strings.jobsApplyContinue)
                setGreenMessage(Strings.jobsApplyPendingMessage)
            }
            // 0: the white button replaces the purple one, with a green applied message.
            0 -> {
                hide(binding.buttonJobsApplyPurple)
                show(binding.buttonJobsApplyWhite)
                show(binding.layoutJobsApplyMessage)
                setGreenMessage(Strings.jobsAppliedMessage)
                binding.buttonJobsApplyWhite.text = context.getText(Strings.jobsApplied)
            }
            -1 -> {
                hide(binding.buttonJobsApplyWhite)
                show(binding.buttonJobsApplyPurple)
                show(binding.layoutJobsApplyMessage)
                binding.buttonJobsApplyPurple.isEnabled = false
                binding.buttonJobsApplyPurple.text = context.getText(Strings.jobsApplyContinue)
                setRedMessage(Strings.jobsQuotaFullMessage)
            }
            else -> {
                hide(this)
            }
        }
    }

    fun setApplicationClickListener(listener: (Int?) -> Unit) {
        this.applicationClickListener = listener
    }
}
