/*
 * Displays one service as a single-cell grid tile. The tile inflates its own layout into itself
 * and derives its height from its measured width. When the owner calls setData, it fills the title
 * and image from the given service.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.databinding.LayoutServiceGridBinding

class GAServiceGrid1x : GAServiceGridBase {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val binding: LayoutServiceGridBinding =
        LayoutServiceGridBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Keeps the width the parent allowed and replaces only the height, passing factors 0.88f and
     * 1f to calculateGridWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = this.measuredWidth
        val desiredHeight = calculateGridWidth(measuredWidth, 88.toFloat() / 100, 1f)
        setMeasuredDimension(measuredWidth, desiredHeight)
    }

    override fun setData(
        selectedService: GetirServiceBO,
        listener: GAServicePicker.OnServiceSelectedListener,
        shouldDecreaseGridSizes: Boolean
    ) {
        super.setData(selectedService, listener, shouldDecreaseGridSizes)
        selectedService.run {
            // Inside run, name is read from the service. The shouldDecreaseGridSizes on the next
            // line is the method parameter, because a local wins over a member of the receiver.
            binding.serviceGridTextView.text = name
            binding.serviceGridImageView.shouldDecreaseGridSizes = shouldDecreaseGridSizes
            setImage(1010, selectedService, binding.serviceGridImageView)
        }
    }
}
