/*
 * A checkout footer view that inflates its layout into itself and forwards taps on its image to an
 * OnInfoClickListener, set either through the public listener property or setClickListener.
 */
package com.dorvano.local.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.local.ui.databinding.LayoutArtisanBottomInfoViewBinding

class ArtisanCheckoutBottomInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var listener: OnInfoClickListener? = null

    private val binding: LayoutArtisanBottomInfoViewBinding = LayoutArtisanBottomInfoViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width and wrapped height by default; a parent that assigns its own layout params
        // replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.checkoutMasterpassImageView.setOnClickListener {
            listener?.onClicked()
        }
    }

    fun setClickListener(clickListener: OnInfoClickListener) {
        listener = clickListener
    }

    interface OnInfoClickListener {
        fun onClicked()
    }
}
