/*
 * Inflates a bound layout into this ConstraintLayout, sets full width and wrap-content height, and
 * forwards taps on the binding's image view to an OnInfoClickListener. The listener can be set
 * directly or through setClickListener.
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltario.databinding.LayoutBottominfoviewBinding

class GACheckoutBottomInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    interface OnInfoClickListener {
        fun onClicked()
    }

    var listener: OnInfoClickListener? = null

    private val binding = LayoutBottominfoviewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // When no listener is set, a tap does nothing.
        binding.checkoutMasterpassImageView.setOnClickListener { view ->
            listener?.let {
                it.onClicked()
            }
        }
    }

    fun setClickListener(clickListener: OnInfoClickListener) {
        listener = clickListener
    }
}
