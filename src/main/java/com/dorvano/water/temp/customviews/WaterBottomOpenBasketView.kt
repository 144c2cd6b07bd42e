/*
 * Bottom bar showing the basket amount, which stays hidden until setAmount receives a non-empty
 * value. The animate flag chooses between AnimationHelper's animations and a plain visibility
 * change in both showView and hideView. A click anywhere on the view calls the listener set
 * through setClickListener.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.water.core.ui.helper.AnimationHelper
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.LayoutWaterBottomOpenBasketBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class WaterBottomOpenBasketView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: LayoutWaterBottomOpenBasketBinding = LayoutWaterBottomOpenBasketBinding.inflate(LayoutInflater.from(context), this, true)
    private var animate = false
    /**
     * Defaults to a no-op, so clicks before setClickListener do nothing.
     */
    private var clickListener: () -> Unit = {}

    init {
        // Hidden at runtime but visible in the layout editor preview.
        visibility = if (isInEditMode) View.VISIBLE else View.GONE
        binding.textTitle.text = context.getString(R.string.water_mp_bottom_basket_go_to_basket_title)
        this.setOnClickListener {
            clickListener.invoke()
        }
    }

    fun setAnimate(isAnimated: Boolean) {
        animate = isAnimated
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setAmount(amount: String?) {
        if (amount.isNullOrEmpty())
            hideView()
        else {
            // The pulse runs only when the displayed amount changes, so repeating the same amount
            // just shows the view again.
            val shouldAnimateTitle = binding.textAmount.text != amount
            binding.textAmount.text = amount
            if (shouldAnimateTitle) {
                AnimationHelper.pulseScale(this.binding.textAmount)
            }
            showView()
        }
    }

    fun hideView() {
        if (animate) {
            AnimationHelper.slideOutToBottom(this)
        } else {
            this.setGone()
        }
    }

    fun showView() {
        if (animate) {
            AnimationHelper.animateToTopByHeightFromMostBottom(this)
        } else {
            this.setVisible()
        }
    }
}
