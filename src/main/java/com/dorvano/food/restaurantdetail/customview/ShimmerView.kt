/*
 * A scrolling loading placeholder that inflates the restaurant detail shimmer layout and offers
 * calls to start and stop its shimmer container. The start call also resets the menu image to a
 * placeholder.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import com.dorvano.food.restaurantdetail.databinding.LayoutRestaurantDetailShimmerBinding
import com.dorvano.food.util.DefaultPlaceholder
import com.zaltario.extensions.setImageDrawableRes

class ShimmerView : ScrollView, DefaultPlaceholder {
    /**
     * Every constructor assigns this, so it is set before startShimmer or stopShimmer can be
     * called.
     */
    private lateinit var shimmerViewBinding: LayoutRestaurantDetailShimmerBinding

    constructor(context: Context) : super(context) {
        shimmerViewBinding = LayoutRestaurantDetailShimmerBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        shimmerViewBinding = LayoutRestaurantDetailShimmerBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        shimmerViewBinding = LayoutRestaurantDetailShimmerBinding.inflate(LayoutInflater.from(context), this)
    }

    fun startShimmer() {
        // The image is reset to placeholderResId from DefaultPlaceholder on every call, even when
        // the shimmer is already running.
        shimmerViewBinding.menuImage.setImageDrawableRes(placeholderResId)

        // startShimmer() is called only when isShimmerStarted() returns false.
        if (!shimmerViewBinding.shimmerContainer.isShimmerStarted()) {
            shimmerViewBinding.shimmerContainer.startShimmer()
        }
    }

    fun stopShimmer() {
        // The stop call is passed straight to the container, with no check of its current state.
        shimmerViewBinding.shimmerContainer.stopShimmer()
    }

}
