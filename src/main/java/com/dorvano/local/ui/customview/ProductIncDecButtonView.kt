package com.dorvano.local.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.databinding.ProductIncDecBinding

/**
 * Counter with increment and decrement buttons. A click reports count + 1 or count - 1 to the
 * listener; the shown count changes only through setCount.
 */
class ProductIncDecButtonView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = ProductIncDecBinding.inflate(LayoutInflater.from(context), this, true)
    private var count: Int = 0
    private var listener: OnProductIncDecButtonClickListener? = null

    init {
        binding.incrementButton.setOnClickListener { listener?.onIncDecButtonClick(count + 1) }
        binding.decrementButton.setOnClickListener { listener?.onIncDecButtonClick(count - 1) }
    }

    fun setListener(listener: OnProductIncDecButtonClickListener?) {
        this.listener = listener
    }

    fun setCount(count: Int) {
        this.count = count
        binding.countTextView.text = count.toString()
    }

    interface OnProductIncDecButtonClickListener {
        fun onIncDecButtonClick(count: Int)
    }
}
