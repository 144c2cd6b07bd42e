/*
 * Hosts the inflated rating layout and forwards a numeric rating to its rateView through
 * setProgress; init brings the inflated root to the front of the drawing order.
 */
package com.dorvano.food.feature.foodorderdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.getirfood.databinding.LayoutFoodorderDetailRatingViewBinding

class GAFoodOrderDetailRateView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var listener: (() -> Unit)? = null
    val binding = LayoutFoodorderDetailRatingViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.bringToFront()
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Passes rateCount through unchanged, with no clamping here.
     */
    fun setProgress(rateCount: Float) {
        binding.rateView.setProgress(rateCount)
    }

}
