/*
 * A compound view that inflates its rating layout into itself and passes a rating value through to
 * the rate view inside it.
 */
package com.dorvano.food.feature.foodorderlist.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.getirfood.databinding.LayoutFoodorderlistRatingViewBinding

class GAFoodOrderListRatingView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = LayoutFoodorderlistRatingViewBinding.inflate(LayoutInflater.from(context), this)
    private var listener: (() -> Unit)? = null

    init {
        binding.root.bringToFront()
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Forwards the count unchanged as the inner rate view's progress.
     */
    fun setProgress(rateCount: Float){
        binding.rateView.setProgress(rateCount)
    }
}
