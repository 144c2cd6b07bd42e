/*
 * A compound view that inflates its button layout into itself and lets callers switch it between
 * an active and a passive look. Both styles set the text to the theme's primary color and differ
 * only in the star icon and the background shape, so calling either one fully overrides the other.
 */
package com.dorvano.food.feature.foodorderlist.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirfood.databinding.LayoutFoodorderlistRateButtonBinding

class GAFoodOrderListRateButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as the parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding = LayoutFoodorderlistRateButtonBinding.inflate(
        LayoutInflater.from(context), this
    )
    private var listener: (() -> Unit)? = null

    init {
        binding.root.bringToFront()
    }

    /**
     * Keeps the given callback, replacing any one set before.
     */
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setActiveStyle() {
        binding.reOrderButton.setTextColor(context.getPrimaryColor())
        binding.stockIconImageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_rate_star))
        // Replaces the root's background drawable, so the most recent style call decides the look.
        binding.root.background = ContextCompat.getDrawable(context,R.drawable.shape_rate_button)
    }

    fun setPassiveStyle(){
        binding.reOrderButton.setTextColor(context.getPrimaryColor())
        binding.stockIconImageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_rate_star_passive))
        binding.root.background = ContextCompat.getDrawable(context,R.drawable.shape_rateorder_button_passive)
    }

}
