/*
 * Renders a service tile with an image, title, market rate ticker and two rich text overlays, a
 * product line and a price line. For each service, setData decides whether the overlay list or the
 * isFill flag sets shouldUseBigImageField on the image view; only one of the two branches applies
 * per call. onMeasure sizes the height from the width with the same factors as the single-cell
 * tile.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.databinding.LayoutServiceGrid4xBinding
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.updateVisibility

class GAServiceGrid4x : GAServiceGridBase {

    var shouldShowNewGridRule = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Kotlin runs this initializer only after the base constructor returns, so anything that runs
     * during that constructor must not reach binding.
     */
    val binding: LayoutServiceGrid4xBinding =
        LayoutServiceGrid4xBinding.inflate(LayoutInflater.from(context), this)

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
        selectedService.let {
            setImage(2025, it, binding.serviceGridImageView)
            binding.serviceGridTextView.text = it.name
            binding.serviceGridImageView.shouldDecreaseGridSizes = shouldDecreaseGridSizes
            binding.tickerRecyclerView.setupMarketRateList(it.financeMarketRateList)
            // A non-null overlay list forces the small image field, whatever isFill holds.
            if (it.overlayText != null) {
                binding.serviceGridImageView.shouldUseBigImageField = false
                binding.productText.apply {
                    // productText takes the first overlay entry and priceText the last. With a
                    // one-element list both views show the same text, and each view's visibility
                    // follows whether its own text is present.
                    this.setHtmlText(it.overlayText?.firstOrNull()?.text)
                    this.updateVisibility(it.overlayText?.firstOrNull()?.text.isPresent())
                }
                binding.priceText.apply {
                    this.setHtmlText(it.overlayText?.lastOrNull()?.text)
                    this.updateVisibility(it.overlayText?.lastOrNull()?.text.isPresent())
                }
            } else
                it.isFill?.let { isFill ->
                    binding.serviceGridImageView.shouldUseBigImageField = isFill
                }
        }
    }
}
