/*
 * Inflates the service-change layout into itself, sets a transparent color resource as background,
 * turns off its own clickability, and forwards taps on the inflated switch button to one optional
 * listener as onServiceChanged(10).
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltario.R
import com.zaltario.databinding.LayoutServiceChangeBinding

class GAServiceChangeLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    interface SwitchButtonClickListener {
        fun onServiceChanged(currentService: Int)
    }

    var binding: LayoutServiceChangeBinding? = null

    private var switchButtonClickListener: SwitchButtonClickListener? = null

    fun setSwitchButtonClickListener(listener: SwitchButtonClickListener?) {
        switchButtonClickListener = listener
    }

    @Suppress("MagicNumber")
    private fun onButtonClick(v: View) = switchButtonClickListener?.onServiceChanged(10)

    private fun setupView() {
        // With attachToRoot behaviour of View.inflate, the layout becomes a child of this view, so
        // binding is non-null once init has run.
        binding = LayoutServiceChangeBinding.bind(View.inflate(context, R.layout.layout_service_change, this))
        setBackgroundResource(R.color.transparent)
        isClickable = false

        binding?.switchButton?.setOnClickListener(::onButtonClick)
    }

    init {
        setupView()
    }
}
