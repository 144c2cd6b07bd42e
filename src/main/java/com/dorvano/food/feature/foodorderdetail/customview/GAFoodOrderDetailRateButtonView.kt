/*
 * Wraps the inflated rate button layout, which callers switch between an active and a passive
 * look; both styles set the same primary text colour and differ only in the star icon and the
 * background shape.
 */
package com.dorvano.food.feature.foodorderdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirfood.databinding.LayoutFoodorderDetailRateButtonBinding

class GAFoodOrderDetailRateButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var clickListener: (() -> Unit)? = null
    val binding = LayoutFoodorderDetailRateButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Raises the inflated root above its siblings in drawing order as soon as the view is
        // created.
        binding.root.bringToFront()
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * Applies the ic_rate_star icon and the shape_rate_button background; setPassiveStyle swaps in
     * the passive versions.
     */
    fun setActiveStyle() {
        binding.reOrderButton.setTextColor(context.getPrimaryColor())
        binding.stockIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rate_star))
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.shape_rate_button)
    }

    fun setPassiveStyle() {
        binding.reOrderButton.setTextColor(context.getPrimaryColor())
        binding.stockIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rate_star_passive))
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.shape_rateorder_button_passive)
    }
}
