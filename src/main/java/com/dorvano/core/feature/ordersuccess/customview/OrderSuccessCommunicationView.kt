/*
 * Fills and shows an info banner with text and an optional remote icon.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.databinding.LayoutOrderSuccessCommunicationViewBinding
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class OrderSuccessCommunicationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = LayoutOrderSuccessCommunicationViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Makes the view visible on every call, even when description is null. With a null iconUrl
     * nothing is loaded, so the icon view keeps whatever it showed before; otherwise Glide shows
     * ic_success_info_icon until the image arrives.
     */
    fun setDescriptionAndIcon(description: String?, iconUrl: String?) {
        setVisible()
        binding.orderSuccessAlertText.text = description
        if (iconUrl != null) {
            Glide.with(context)
                .load(iconUrl)
                .placeholder(R.drawable.ic_success_info_icon)
                .into(binding.orderSuccessCallInfoIcon)
        }
    }
}
