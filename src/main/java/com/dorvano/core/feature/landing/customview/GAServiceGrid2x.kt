/*
 * Shows a service as a two-cell tile that adds a market rate ticker beside the title and image.
 * The view inflates its layout into itself, and onMeasure derives the height from the width.
 * setData, called by the owner, fills the text, image flag, image and ticker list in that order.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.databinding.LayoutServiceGrid2xBinding

class GAServiceGrid2x : GAServiceGridBase {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val binding: LayoutServiceGrid2xBinding =
        LayoutServiceGrid2xBinding.inflate(LayoutInflater.from(context), this)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = this.measuredWidth
        // 44.toFloat() makes the division floating point, so the factor is 0.44f; plain 44 / 100
        // would be integer division and give 0.
        val desiredHeight = calculateGridWidth(measuredWidth, 44.toFloat() / 100, 50.toFloat() / 100)
        setMeasuredDimension(measuredWidth, desiredHeight)
    }

    override fun setData(
        selectedService: GetirServiceBO,
        listener: GAServicePicker.OnServiceSelectedListener,
        shouldDecreaseGridSizes: Boolean
    ) {
        super.setData(selectedService, listener, shouldDecreaseGridSizes)
        selectedService.let { item ->
            binding.serviceGridTextView.text = item.name
            binding.serviceGridImageView.shouldDecreaseGridSizes = shouldDecreaseGridSizes
            setImage(2010, item, binding.serviceGridImageView)

            // The ticker receives the service's financeMarketRateList unchanged, so null or empty
            // handling is left to setupMarketRateList.
            binding.tickerRecyclerView.setupMarketRateList(item.financeMarketRateList)
        }
    }
}
