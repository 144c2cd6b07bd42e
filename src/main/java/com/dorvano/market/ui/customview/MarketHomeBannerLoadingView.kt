/*
 * Shows a shimmer placeholder for the home banner while content loads. setLoading is the only
 * public entry point and switches the view between visible and gone.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.market.databinding.LayoutMarketHomeBannerLoadingBinding

class MarketHomeBannerLoadingView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding =
        LayoutMarketHomeBannerLoadingBinding.inflate(LayoutInflater.from(context), this)

    private fun startShimmer() =
        binding.bannerViewShimmerLayout.startShimmer()

    /**
     * Hiding only sets GONE, and no shimmer call is made then.
     */
    fun setLoading(isLoading: Boolean) {
        visibility = if (isLoading) VISIBLE else GONE
        if (isLoading) startShimmer()
    }
}
