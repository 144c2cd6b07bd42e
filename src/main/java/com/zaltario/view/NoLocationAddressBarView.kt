/*
 * A ConstraintLayout that inflates its own layout and forwards taps on the save-address area and
 * the no-address text to lambdas supplied by the caller.
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltario.databinding.LayoutNoLocationAddressBarViewBinding

class NoLocationAddressBarView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this view as parent and attachToParent true adds the layout's views straight
     * into this view when it is constructed.
     */
    private val binding = LayoutNoLocationAddressBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the earlier click listener, and the tapped view is not passed on.
     */
    fun setOnAddAddressClickedListener(listener: () -> Unit) {
        binding.layoutSaveAddress.setOnClickListener {
            listener()
        }
    }

    fun setOnAddressBarClickedListener(listener: () -> Unit) {
        binding.textNoAddress.setOnClickListener {
            listener()
        }
    }
}
