package com.dorvano.core.feature.ordersuccess.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponseData
import com.dorvano.databinding.LayoutOrderSuccessReceivedBinding
import com.zaltario.extensions.setGone

/**
 * OrderSuccessReceivedView is a custom view responsible for displaying information about a successfully received order.
 * It includes the order's success message, description, and optional tracking functionality if enabled.
 * The view allows users to track the order and provides callbacks to handle actions triggered on the tracking button.
 */
class OrderSuccessReceivedView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding =
        LayoutOrderSuccessReceivedBinding.inflate(LayoutInflater.from(context), this, true)

    var onTrackOrderClick: (() -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Registered once here. onTrackOrderClick is read at click time, so it can be assigned
        // later or replaced.
        binding.orderSuccessTrackOrderView.setTrackOrderClickListener(::onTrackOrderClicked)
    }

    private fun onTrackOrderClicked(view: View) {
        onTrackOrderClick?.invoke()
    }

    fun setTrackOrderEnabled(data: OrderSuccessResponseData?) {
        binding.orderSuccessTrackOrderView.apply {
            // Tracking is shown only when data is non-null, isTrackable is true and trackOrder is
            // present. A null isTrackable counts as false.
            if (data != null && data.isTrackable == true && data.trackOrder != null) {
                setData(data)
            } else {
                setGone()
            }
        }
    }

    fun loadAnimation(animationUrl: String?) {
        binding.apply {
            // A null URL hides the image. A non-null URL does not show it again if it was hidden
            // before.
            if (animationUrl != null) {
                orderSuccessImage.setAnimationFromUrl(animationUrl)
            } else {
                orderSuccessImage.setGone()
            }
        }
    }

    fun setTitleAndDescription(title: String?, description: String?) {
        binding.apply {
            orderSuccessTitle.text = title
            orderSuccessSubtitle.text = description
        }
    }

}
