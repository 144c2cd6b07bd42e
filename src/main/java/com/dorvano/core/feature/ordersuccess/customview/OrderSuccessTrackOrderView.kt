/*
 * Adds a track-order section to an order success screen: a button, a description and a remote
 * Lottie animation. The host wires taps with setTrackOrderClickListener and fills the content with
 * setData, which reads the optional trackOrder part of the response.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponseData
import com.dorvano.databinding.LayoutOrderSuccessTrackOrderViewBinding
import com.zaltario.extensions.setVisible

class OrderSuccessTrackOrderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
) {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child; it is declared before
     * init, so it is ready before init runs.
     */
    val binding: LayoutOrderSuccessTrackOrderViewBinding =
        LayoutOrderSuccessTrackOrderViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        // Full width and wrap-content height are the defaults when this view is created in code.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setTrackOrderClickListener(listener: OnClickListener) {
        binding.trackButton.setOnClickListener(listener)
    }

    fun setData(data: OrderSuccessResponseData) {
        // A missing trackOrder gives empty text, which clears what an earlier call wrote.
        binding.trackButton.text = data.trackOrder?.getButtonTitleValue() ?: ""
        binding.descriptionTextView.text = data.trackOrder?.getDescriptionValue() ?: ""
        // Without an icon URL no animation is loaded, so any earlier animation stays.
        data.trackOrder?.getIconURLValue()?.let { iconUrl ->
            binding.lottieView.setAnimationFromUrl(iconUrl)
        }
        // Runs last, after all content is set.
        setVisible()
    }

}
