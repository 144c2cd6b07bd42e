/*
 * A row view showing a description and a switch; it exposes the switch and its checked state and
 * applies a data object to them. setOnCheckedListener sets the text, attaches the callback, then
 * chooses how the switch is turned on or off, so those changes also reach the callback.
 */
package com.dorvano.local.ui.customview.rowswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.ui.databinding.RowPaymentGiftingSwitchBinding

class GAArtisanSwitch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    private val binding = RowPaymentGiftingSwitchBinding.inflate(LayoutInflater.from(context), this)

    val switch: SwitchCompat
        get() = binding.cSwitch

    val isChecked: Boolean get() = binding.cSwitch.isChecked

    private fun setSwitchCheckedListener(itemClickListener: (Boolean) -> Unit) {
        binding.cSwitch.setOnCheckedChangeListener { _, isChecked ->
            itemClickListener.invoke(isChecked)
        }
    }

    /**
     * Null data changes nothing: no text, no listener and no switch state.
     */
    fun setOnCheckedListener(switchData: GAArtisanSwitchData?, itemClickListener: (Boolean) -> Unit) = switchData.let {
        if (it != null) {
            binding.run {
                if (it.toggleText.isPresent()) description.text = it.toggleText
                // Attached before the state changes below, so each real change of state calls
                // itemClickListener.
                setSwitchCheckedListener(itemClickListener)
                when {
                    // If switch at always on state, we have to check it's animation state
                    it.isToggleActive && it.isAnimationActive -> {
                        // handler is null while the view is not attached to a window, and then
                        // nothing is posted.
                        handler?.postDelayed({
                            cSwitch.isChecked = true
                        }, LONG_DELAY)
                    }
                    // Switch at always on state, set isCheck true once
                    it.isToggleActive -> {
                        cSwitch.isChecked = true
                    }
                    // Check for animation states, like false(first), true(second), false(third)
                    // We have to handle this effect
                    it.isAnimationActive -> {
                        // Traced from unchecked: checked at 500 ms, unchecked at 1000 ms, so the
                        // callback gets true then false.
                        handler?.postDelayed({
                            cSwitch.isChecked = true
                        }, SHORT_DELAY)
                        handler?.postDelayed({
                            cSwitch.isChecked = false
                        }, LONG_DELAY)
                    }
                    else -> {
                        cSwitch.isChecked = false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds, as postDelayed expects.
         */
        const val LONG_DELAY = 1000L
        const val SHORT_DELAY = 500L
    }
}
