/*
 * Shows a rating inside a card whose corner radius and elevation come from XML attributes.
 * setRatingPoint stores the value, sets the card's visibility from whether it is positive, and
 * writes it with a comma as the decimal separator. setRatingCount shows or hides the count text.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.LayoutWaterRateViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility

class GAWaterRateView(context: Context, attributeSet: AttributeSet?)
    : CardView(context, attributeSet) {

    private val binding: LayoutWaterRateViewBinding

    private var defaultDimension = 0f
    /**
     * Both fields start from defaultDimension, 0, which is also the fallback when an attribute is
     * missing.
     */
    private var cornerRadius = defaultDimension
    private var elevation = defaultDimension

    private var ratingPoint = 0.0
    private var ratingCount: String? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutWaterRateViewBinding.bind(inflater.inflate(R.layout.layout_water_rate_view, this))

        context.obtainStyledAttributes(attributeSet, R.styleable.GAWaterRateView).apply {
            cornerRadius = getDimension(R.styleable.GAWaterRateView_rateWaterViewRadius, defaultDimension)
            elevation = getDimension(R.styleable.GAWaterRateView_rateWaterViewElevation, defaultDimension)
        }

        applyRadiusAndElevation()
    }

    private fun applyRadiusAndElevation() {
        radius = cornerRadius
        setElevation(elevation)
    }

    fun getRatingCount(): String? = ratingCount

    fun setRatingCount(ratingCount: String?) {
        this.ratingCount = ratingCount
        // Only null hides the count; an empty string is still shown.
        with(ratingCount) {
            if (this != null) {
                binding.rateCountTextView.text = this
                binding.rateCountTextView.setVisible()
            } else {
                binding.rateCountTextView.setGone()
            }
        }
    }

    fun getRating(): String {
        // Double.toString is used, so 4.5 becomes "4,5" and 4.0 becomes "4,0".
        return ratingPoint.toString().replace(".", ",")
    }

    fun getRatingPoint(): Double = ratingPoint

    fun setRatingPoint(ratingPoint: Double) {
        this.ratingPoint = ratingPoint
        // A rating of zero or less drives the visibility of the whole card, not just the text.
        updateVisibility(ratingPoint > 0)
        binding.rateTextView.text = getRating()
    }

}
