/*
 * Counter control with plus and minus buttons that keeps the count at 1 or more through button
 * presses, shows it, and reports each change made by a press to the listener.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.databinding.ProductIncDecBinding

class ProductIncDecButtonView : LinearLayout {

    private val binding: ProductIncDecBinding
    private var count: Int = 1
    var listener: CountChangeListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProductIncDecBinding.inflate(LayoutInflater.from(context), this, true)

        binding.incrementButton.setOnClickListener { increment() }
        binding.decrementButton.setOnClickListener { decrement() }
    }

    private fun increment() {
        count++
        binding.countTextView.text = count.toString()
        updateButtons()
    }

    private fun decrement() {
        // At 1 a minus press is ignored and no callback fires.
        if (count > 1) {
            count--
            binding.countTextView.text = count.toString()
            updateButtons()
        }
    }

    private fun updateButtons() {
        // The minus button is disabled exactly at 1.
        binding.decrementButton.isEnabled = count != 1
        listener?.onCountChanged(count)
    }

    /**
     * Only the text changes here: no listener call, and the minus button's enabled state is not
     * recomputed until the next press.
     */
    fun setCount(count: Int) {
        this.count = count
        binding.countTextView.text = count.toString()
    }

    interface CountChangeListener {
        fun onCountChanged(count: Int)
    }
}
