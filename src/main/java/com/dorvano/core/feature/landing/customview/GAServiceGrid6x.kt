/*
 * Lays out a service as a six-cell tile with a title, image, HTML overlay and market rate ticker.
 * onMeasure keeps the width and reshapes the height with factors 1.32f and 1.5f. setData fills the
 * views from one service each time the owner binds it, and the overlay shows all overlay entries
 * joined into one block.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.databinding.LayoutServiceGrid6xBinding
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.updateVisibility

class GAServiceGrid6x : GAServiceGridBase {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val binding: LayoutServiceGrid6xBinding =
        LayoutServiceGrid6xBinding.inflate(LayoutInflater.from(context), this)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = this.measuredWidth
        val desiredHeight = calculateGridWidth(measuredWidth, 1.32.toFloat(), 1.5f)
        setMeasuredDimension(measuredWidth, desiredHeight)
    }

    override fun setData(
        selectedService: GetirServiceBO,
        listener: GAServicePicker.OnServiceSelectedListener,
        shouldDecreaseGridSizes: Boolean
    ) {
        super.setData(selectedService, listener, shouldDecreaseGridSizes)
        selectedService.let {
            binding.serviceGridTextView.text = it.name
            binding.serviceGridImageView.shouldDecreaseGridSizes = shouldDecreaseGridSizes
            // This is the only step that handles a null list, because the block below is skipped
            // then. A null or empty list hides the overlay.
            binding.serviceGridOverlayText.updateVisibility(!it.overlayText.isNullOrEmpty())
            it.overlayText?.let { item ->
                binding.serviceGridOverlayText.apply {
                    // Entries are joined with newlines, so entries A and B are passed to
                    // setHtmlText as A, a line break, then B.
                    setHtmlText(item.joinToString("\n") { it.text })
                    updateVisibility(item.firstOrNull()?.text.isPresent())
                }
                binding.serviceGridOverlayText.apply {
                    setHtmlText(item.joinToString("\n") { it.text })
                    updateVisibility(item.lastOrNull()?.text.isPresent())
                }
            }
            // The image is set after the overlay, using the same code 2025 that the four-cell tile
            // passes.
            setImage(2025, it, binding.serviceGridImageView)
            binding.tickerRecyclerView.setupMarketRateList(it.financeMarketRateList)
        }
    }
}
