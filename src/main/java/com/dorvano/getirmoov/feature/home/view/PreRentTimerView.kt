/*
 * Shows a pre-rent banner whose title and message come from setData, while the countdown text is
 * pushed separately through setTimerText, so callers can refresh the timer without resetting the
 * rest. A tap anywhere on the root calls the listener's onTimerClick, which needs
 * setCustomListener to have run first because the listener is lateinit.
 */
package com.dorvano.getirmoov.feature.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorvano.getirmoov.databinding.LayoutMoovHomePrerentTimerViewBinding

class PreRentTimerView : FrameLayout {

    private lateinit var listener: CustomListener

    fun setCustomListener(listener: CustomListener) {
        this.listener = listener
    }

    interface CustomListener {
        fun onTimerClick()
    }

    data class Data(
        val title: String,
        val message: String
    )

    private val binding = LayoutMoovHomePrerentTimerViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setData(data: Data) {
        with(binding) {
            titleTextView.text = data.title
            descriptionTextView.text = data.message
            // The whole root is the click target, not a single child, and calling setData again
            // just replaces this same listener.
            root.setOnClickListener(::handleTimerClick)
        }
    }

    fun setTimerText(text: String) {
        binding.preRentTimerView.text = text
    }

    private fun handleTimerClick(view: View) {
        listener.onTimerClick()
    }
}
