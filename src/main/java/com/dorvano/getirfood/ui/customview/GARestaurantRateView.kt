/*
 * Shows a restaurant's rating and rating count in a card, or hides the whole card when there is no
 * positive rating. Corner radius and elevation come from XML attributes read once in init. The
 * info icon forwards taps to the listener given to setRateListener.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.dorvano.R
import com.dorvano.databinding.LayoutRestaurantRateViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

class GARestaurantRateView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {

    private val binding: LayoutRestaurantRateViewBinding = LayoutRestaurantRateViewBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    private var cornerRadius = 0F
    private var viewElevation = 0F

    private var rateListener: (() -> Unit)? = null

    init {
        // Both dimensions default to 0F when the attribute is absent; recycle returns the
        // TypedArray, so it must come after the last read.
        context.obtainStyledAttributes(attrs, R.styleable.GARestaurantRateView).apply {
            cornerRadius =
                getDimension(R.styleable.GARestaurantRateView_rateViewRadius, 0F)
            viewElevation =
                getDimension(R.styleable.GARestaurantRateView_rateViewElevation, 0F)
            recycle()
        }
        applyStyle()
    }

    private fun applyStyle() {
        elevation = viewElevation
        radius = cornerRadius
    }

    fun setDashBoardData(dashboardItemBO: DashboardItemBO) {
        // A ratingPoint of 0.0 fails this test and sets the card GONE, whatever the text fields
        // hold.
        if (dashboardItemBO.ratingPoint > 0.0) {
            visibility = View.VISIBLE
            binding.rateTextView.text = dashboardItemBO.rating
            binding.rateCountTextView.text = dashboardItemBO.ratingCount
            binding.rateCountTextView.visibility =
                if (dashboardItemBO.ratingCount.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The click handler is registered again on each visible bind and calls whatever
            // rateListener holds at tap time.
            binding.rateInfoImageView.setOnClickListener { onInfoClicked(this, it) }
        } else {
            visibility = View.GONE
        }
    }

    fun setRateListener(rateListener: () -> Unit) {
        this.rateListener = rateListener
    }

    private fun onInfoClicked(view: GARestaurantRateView, clickedView: View) {
        view.rateListener?.invoke()
    }

    fun setVisibilityInfoButton(visibility: Int) {
        binding.rateInfoImageView.visibility = visibility
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.GONE
    }
}
