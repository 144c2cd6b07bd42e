/*
 * Shows a service as an eight-cell horizontal tile built from its own layout, with a title, image,
 * optional HTML overlay and market rate ticker. onMeasure derives the height from the width using
 * the same 0.44f and 0.5f factors as the two-cell tile. setData binds one service at a time.
 * Unlike the six- and eight-cell tiles, it touches the overlay only when the service has an
 * overlay list.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.databinding.LayoutServiceGrid8xhrBinding
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.updateVisibility

class GAServiceGrid8xHr : GAServiceGridBase {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val binding: LayoutServiceGrid8xhrBinding =
        LayoutServiceGrid8xhrBinding.inflate(LayoutInflater.from(context), this)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = this.measuredWidth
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
            // With a null overlayText the overlay view keeps whatever visibility it already had,
            // from the layout or an earlier bind.
            item.overlayText?.let {
                binding.serviceGridOverlayText.apply {
                    // The overlay is made visible first, then updateVisibility decides from the
                    // entry text, so the final state rests on that call.
                    visibility = View.VISIBLE
                    setHtmlText(it.joinToString("\n") { it.text })
                    updateVisibility(it.firstOrNull()?.text.isPresent())
                }
                binding.serviceGridOverlayText.apply {
                    visibility = View.VISIBLE
                    setHtmlText(it.joinToString("\n") { it.text })
                    updateVisibility(it.lastOrNull()?.text.isPresent())
                }
            }
            // The image is set after the title and size flag, with code 4020, which only this tile
            // uses.
            setImage(4020, item, binding.serviceGridImageView)

            binding.tickerRecyclerView.setupMarketRateList(item.financeMarketRateList)
        }
    }
}
